/*
 * English counterpart of the two Chinese text tables: four public static string arrays with the
 * same names and lengths, read by index, so each position keeps the same meaning in all three
 * files. For example, errorMessages[2] is the result-timeout message here and in both Chinese
 * tables. Likewise, uiLabels[12] and uiLabels[13] are the usage tips with and without a fourth
 * line.
 */
package app.text2;

/**
 * Adding or removing an entry in one array shifts every later index, so the same edit is needed in
 * the other two language tables or the same index would no longer mean the same text across
 * languages.
 */
public class EnglishStrings {
    // The English version of UI strings
    public static String[] uiLabels = new String[]{
            "Powered by <a href=\"http://dev.voicecloud.cn/msc/help.html\">iFLYTEK</a> ",
            "http://dev.voicecloud.cn/msc/help.html",
            "I know",
            "Details",
            "Cancel",
            "Done",
            "Settings",
            "More",
            "Restart",
            "Retry",
            "Replay",
            "Request result",
            "1.Please keep moderate speech\n"
                    + "2.Away from mic about 10 centimeters\n"
                    + "3.Please use it in a relative quiet environment\n"
                    + "4.Severel words can be once",
            "1.Please keep moderate speech\n"
                    + "2.Away from mic about 10 centimeters\n"
                    + "3.Please use it in a relative quiet environment\n"
    };
    
    /**
     * Eight short status captions; here entry 5 reads Error while errorTitles[0] reads Error code,
     * unlike the Simplified Chinese table, where both hold the same text.
     */
    public static String[] statusLabels = new String[]{
            "Help",
            "Connecting server...",
            "Speak now",
            "Getting result...", 
            "Getting audio...",
            "Error",
            "iFLYTEK TTS",
            "Uploading data",
    };
    
    // The English version of error message
    public static  String[] errorMessages = new String[]{
            "",
            "Network failure",
            "Access result timeout",
            "Invalid network connection",
            "Permission denied",
            "Invalid result",
            "Connect to server failed",
            "Invalid parameter",
            "Unexpected error",
            "Recording failed",
            "No match",
            "No speech detected",
            "Coding error",
            "Invalid text",
            "Open file failed",
            "Audioplayer error",
            "Out of memory",
            "Text overflow",
            "Login check failed",
            "Network is busy",
            "Invalid data",
            "Invalid grammar",
            "Local resource failed",
            "invalid user",
            "invalid password",
            "Permission denied VoiceApp",
            "Browser not installed",
            "engine busy,please wait",
            "engine init fail",
            "engine not installed",
            "local engine error",
            "script error",
            "invalid authorization",
            "No picture detected",
            "Picture no content",
            "Silent or low volume",
            "Noisy or short audio",
            "Not paper data",
            "Wrong paper content",
            "Wrong audio format",
            "Other data exception",
            "Wrong paper format",
            "Exist unlisted word",
            "Face not detected",
            "Face inclined to left",
            "Face inclined to right",
            "Face clockwise rotated",
            "Face anti-clockwise rotated",
            "Wrong image size",
            "Abnormal illumination",
            "Face occultation",
            "Invalid model",
            "Illegal input type",
            "Incomplete input",
            "Too much input data",
            "Kernel exception",
            "Rgn exceeded 9",
            "Truncated sonic wave",
            "Too much noise",
            "Low volume",
            "Zero audio",
            "Short audio",
            "Mismatching audio",
            "No enough audio",
            "Model not found",
            "Model is creating",
            "Already existed",
            "Group not existed",
            "Group is empty",
            "User not in group",
            "Overflow",
            "Unavailable authid",
    };
    
    /**
     * Two entries: a caption for an error code and a fallback message, where entry 1 matches
     * errorMessages[8] word for word. The trailing commas in the other arrays add no element, so
     * every count here and there is exactly the number of strings written.
     */
    public static  String[] errorTitles = new String[]{
        "Error code",
        "Unexpected error"
    };
}
