/*
 * Converts between whole-second durations and clock strings. formatDuration renders seconds as
 * 00:mm:ss below one hour and as HH:mm:ss up to 99 hours, parseDurationToSeconds turns
 * colon-separated fields back into seconds, and formatTwoDigits pads both fields of the output.
 */
package app.util3;

import android.text.TextUtils;

/**
 * 通用时间格式化工具类
 */

public class TimeFormatter {


    /**
     * 格式化视频/音频时长
     *
     * @param seconds 总秒数
     * @return 00:mm:ss (<60分钟) 或 HH:mm:ss (>=60分钟)
     */
    public static String formatDuration(int seconds) {
        // Zero or negative durations give an empty string, not "00:00:00".
        if (seconds <= 0) {
            return "";
        }
        int minutes = seconds / 60;
        if (minutes < 60) {
            // 小于60分钟显示 00:mm:ss
            int displaySeconds = seconds % 60;
            // Example: 754 seconds gives minutes 12 and seconds 34, so "00:12:34".
            return "00:" + formatTwoDigits(minutes) + ":" + formatTwoDigits(displaySeconds);
        } else {
            // 大于等于60分钟显示 HH:mm:ss
            int hours = minutes / 60;
            // Caps output at two-digit hours: 359999 seconds gives "99:59:59", while 360000
            // seconds (100 hours) gives "".
            if (hours > 99) {
                return "";
            }
            int displayMinutes = minutes % 60;
            // Subtracts whole hours and minutes: 3725 gives minutes 62, hours 1, displayMinutes 2
            // and 3725 - 3600 - 120 = 5, so "01:02:05".
            int displaySeconds = seconds - hours * 3600 - displayMinutes * 60;
            return formatTwoDigits(hours) + ":" + formatTwoDigits(displayMinutes) + ":" + formatTwoDigits(displaySeconds);
        }
    }

    /**
     * 将时间字符串转换为秒数
     *
     * @param time 时间字符串，格式为 HH:mm:ss、mm:ss 或 ss
     * @return 秒数
     */
    public static int parseDurationToSeconds(String time){
        if (TextUtils.isEmpty(time)){
            return 0;
        }
        int totalSeconds = 0;
        try{
            // Four or more fields match no branch and give 0. A field that fails to parse keeps
            // what was already added: "02:xx" returns 120.
            String[] split = time.split(":");
            if (split.length==3){
                totalSeconds += Integer.parseInt(split[0]) * 60 * 60;
                totalSeconds += Integer.parseInt(split[1]) * 60;
                totalSeconds += Integer.parseInt(split[2]);
            }else if(split.length==2){
                totalSeconds += Integer.parseInt(split[0]) * 60;
                totalSeconds += Integer.parseInt(split[1]);
            }else if (split.length==1){
                totalSeconds += Integer.parseInt(split[0]);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return totalSeconds;
    }

    /**
     * 补零
     */
    public static String formatTwoDigits(int value) {
        // Values of 10 or more are returned as they are, so 100 becomes "100".
        return value < 10 ? "0" + value : "" + value;
    }
}
