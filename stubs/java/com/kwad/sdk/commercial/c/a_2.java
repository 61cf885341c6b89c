/* Stand-in for the R8 short name of the Kuaishou ads SDK's base of its JSON-backed records (not
   served); the app's KvOperationRecord extends it and uses none of its members. */
package com.kwad.sdk.commercial.c;

public class a_2 {
}
