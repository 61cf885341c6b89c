/*
 * Writes the opening lines of a network check into the check screen. It classifies the active
 * connection, adds a warning when none is found, adds the start line and the address under test,
 * and then shows the whole buffer in the result view. The StringBuilder comes from the caller and
 * is only appended to, so any text already in it stays in front of these lines.
 */
package com.telnevan.android.daily.dance.module.home.mine.personal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkPingTask implements Runnable {
    public final NetworkCheckActivity.PingTask task;
    public final StringBuilder output;
    public final String address;

    @Override
    public void run() {
        Context context = task.activity;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                .getActiveNetworkInfo();
        // 0 无网络，1 WiFi，2 / 3 移动网络
        int networkType = 0;
        if (activeNetworkInfo != null) {
            int type = activeNetworkInfo.getType();
            boolean blank = true;
            // Type 0 is ConnectivityManager.TYPE_MOBILE and 1 is TYPE_WIFI. On mobile, extra info
            // made up only of spaces, tabs or line breaks keeps blank true. networkType then stays
            // 0, and "no network" is printed even though a mobile network is active.
            if (type == 0) {
                String extraInfo = activeNetworkInfo.getExtraInfo();
                if (extraInfo != null && !"".equals(extraInfo)) {
                    for (int index = 0; index < extraInfo.length(); index++) {
                        char charAt = extraInfo.charAt(index);
                        if (charAt != ' ' && charAt != '\t' && charAt != '\r' && charAt != '\n') {
                            blank = false;
                            break;
                        }
                    }
                }
                if (!blank) {
                    // The extra info is lowercased before the compare, so "CMNET" also gives 3.
                    networkType = extraInfo.toLowerCase().equals("cmnet") ? 3 : 2;
                }
            } else if (type == 1) {
                networkType = 1;
            }
        }
        if (networkType == 0) {
            output.append("当前无网络！\n");
        }
        output.append("ping start 请耐心等候\n");
        output.append(new StringBuilder("受测地址：").append(address).append("\n").toString());
        task.activity.binding.resultTextView.setText(output.toString());
    }

    public NetworkPingTask(NetworkCheckActivity.PingTask task, StringBuilder output, String address) {
        this.task = task;
        this.output = output;
        this.address = address;
    }
}
