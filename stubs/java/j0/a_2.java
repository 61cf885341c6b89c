/* Stand-in for the R8 short name of AppUpdate's (azhon) Constant holder: a = the FileProvider
   authority used to hand the downloaded APK to the installer ("<package>.fileProvider"). */
package j0;

public class a_2 {
    public static String a = "";
}
