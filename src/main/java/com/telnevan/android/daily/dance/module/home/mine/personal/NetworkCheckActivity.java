/*
 * Provides a network diagnosis screen that pings a host typed by the user, prefilled with the API
 * server host. Pressing the check control starts a PingTask, which runs the system ping binary off
 * the main thread and collects its output plus a success or fail marker in a StringBuilder. The
 * task posts runnables to the domain field so that results reach the views on the main thread.
 */
package com.telnevan.android.daily.dance.module.home.mine.personal;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.databinding.ActivityNetworkCheckBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.viewmodel.NoViewModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

@Route(path = "/network/check")
public class NetworkCheckActivity extends BaseActivity<NoViewModel, ActivityNetworkCheckBinding> implements View.OnClickListener {

    public static final int INITIAL_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_network_check;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        binding.setClickListener(this);
        setTitle("网络诊断");

        // Prefilling with the Retrofit host makes the default check target the same server the
        // app's API calls use.
        String homeUrl = network.RetrofitClient.serverHost();
        binding.domainEditText.setText(homeUrl);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_check_now) {
            // A new task starts on every click. execute() passes no arguments, so doInBackground
            // reads the host from the field itself.
            new PingTask().execute();
        }
    }

    public class PingTask extends AsyncTask<String, String, String> {
        /** The activity this task reports to (read by NetworkPingTask and ShowTextRunnable). */
        public final NetworkCheckActivity activity = NetworkCheckActivity.this;

        @Override
        public String doInBackground(String... str) {
            StringBuilder pingResult = new StringBuilder();
            String ip = binding.domainEditText.getEditableText().toString().trim();
            // Posting to the view queues this work on the main thread while the method keeps
            // running in the background.
            binding.domainEditText.post(new Runnable() {
                @Override
                public void run() {
                    pingResult.append("开始ping域名\n");
                    pingResult.append("目标域名：").append(ip).append("\n");
                }
            });
            binding.domainEditText.post(new NetworkPingTask(this, pingResult, ip));
            Process process = null;
            try {
                // -c: number of echo requests; the host is passed as a single argument
                process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "3", "-w", "100", ip});
                // waitFor returns ping's exit code, and 0 means replies came back. For example,
                // three answered requests end the text with success, while an unreachable host
                // gives a nonzero code and fail.
                int status = process.waitFor();
                InputStream inputStream = process.getInputStream();
                BufferedReader buf = new BufferedReader(new InputStreamReader(inputStream));
                StringBuffer lostPackageInfo = new StringBuffer();
                String line;
                while ((line = buf.readLine()) != null) {
                    lostPackageInfo.append(line + "\n");
                }
                buf.close();
                System.out.println("Return ============" + lostPackageInfo.toString());
                pingResult.append(lostPackageInfo.toString() + "\n");
                pingResult.append(status == 0 ? "success" : "fail");
            } catch (IOException e) {
                e.printStackTrace();
                pingResult.append("fail");
            } catch (InterruptedException e) {
                e.printStackTrace();
                pingResult.append("fail");
                // Restores the interrupt flag that waitFor cleared, so the worker thread still
                // reads as interrupted.
                Thread.currentThread().interrupt();
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }
            String str1 = pingResult.toString();
            binding.domainEditText.post(new ShowTextRunnable(this, str1));
            // The server field is filled 300 ms after the result is posted, using the same text
            // behind a service-check label.
            binding.domainEditText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.serverEditText.setText("服务检测：" + str1);
                }
            }, 300L);
            Log.i("ping", str1);
            return str1;
        }
    }

}
