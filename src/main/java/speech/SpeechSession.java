/*
 * Runs one request per message against the MSC service: what 10 uploads a Payload, 11 downloads
 * data and 12 searches with a query string. Download and search build session params and call the
 * native MSC entry point under the session's monitor and the shared MspSession.lock. A non-zero
 * error code or a null result becomes a SpeechError. A successful result goes to the listener's
 * onBufferReceived unless the user cancelled, and exit(null) follows. onEnd forwards completion to
 * the same listener.
 */
package speech;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechListener;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.msc.module.z895z;
import com.iflytek.cloud.msc.util.log.DebugLog;
import com.iflytek.msc.MSC;

import params.ParamBuilder;
import params.SessionParams;
import tracing.PerfTracker;

public class SpeechSession extends z895z {
    public MspSession sessionHelper = new MspSession();
    /**
     * Optional; when null, results and completion are simply not reported.
     */
    public SpeechListener listener = null;

    /**
     * Upload input: the bytes to send plus the text passed along to uploadData.
     */
    public class Payload {
        public byte[] data;
        public String text;

        public Payload(byte[] data, String text) {
            this.data = data;
            this.text = text;
        }
    }

    public SpeechSession(Context context, SessionParams params) {
        super(context);
        setParams(params);
    }

    public SpeechSession(Context context, SessionParams params, HandlerThread looper) {
        super(context, looper);
        setParams(params);
    }

    @Override
    public void onMsgProcess(Message msg) throws Throwable, SpeechError {
        super.onMsgProcess(msg);
        // Without the global SpeechUtility no request is attempted; the session exits with error
        // 20015 instead.
        if (SpeechUtility.getUtility() == null) {
            DebugLog.LogE("MscCommon process while utility is null!");
            exit(new SpeechError(20015));
            return;
        }
        byte[] result = null;
        switch (msg.what) {
            case 10:
                Payload payload = (Payload) msg.obj;
                byte[] data = payload.data;
                // Null or empty upload data is rejected with error 20009 rather than sent.
                if (data != null) {
                    if (data.length > 0) {
                        result = this.sessionHelper.uploadData(this.mContext, payload.text, data, this);
                        break;
                    }
                }
                throw new SpeechError(20009);
            case 11: {
                MspSession session = this.sessionHelper;
                Context context = this.mContext;
                // Monitors are taken in this order, session first and then the shared
                // MspSession.lock, the same as in the search branch. Keeping one order across both
                // branches avoids lock-order deadlock.
                synchronized (session) {
                    synchronized (MspSession.lock) {
                        String sessionParams = ParamBuilder.buildSessionParams(context, this);
                        DebugLog.LogD("[MSPSession downloadData]enter time:" + System.currentTimeMillis());
                        PerfTracker.mark("LastDataFlag", null);
                        result = MSC.QMSPDownloadData(sessionParams.getBytes(getParamEncoding()), session.sessionInfo);
                        PerfTracker.mark("GetNotifyResult", null);
                        DebugLog.LogD("[MSPSession downloadData]leavel:" + session.sessionInfo.errorcode
                                + ",data len = " + (result != null ? result.length : 0));
                        int errorcode = session.sessionInfo.errorcode;
                        // A non-zero error code is thrown as is; a null result with code 0 is
                        // thrown as SpeechError(0).
                        if (errorcode != 0 || result == null) {
                            throw new SpeechError(errorcode);
                        }
                    }
                }
                break;
            }
            case 12:
                String query = (String) msg.obj;
                // TextUtils.isEmpty covers both null and empty queries, which throw error 20009. A
                // real query first moves the status to waitresult.
                if (!TextUtils.isEmpty(query)) {
                    setStatus(z895z.z235z.waitresult);
                    MspSession session = this.sessionHelper;
                    Context context = this.mContext;
                    synchronized (session) {
                        synchronized (MspSession.lock) {
                            String sessionParams = ParamBuilder.buildSessionParams(context, this);
                            DebugLog.LogD("[MSPSession searchResult]enter time:" + System.currentTimeMillis());
                            // The query is sent as UTF-8 bytes, while the params use
                            // getParamEncoding().
                            byte[] queryBytes = query.getBytes("utf-8");
                            PerfTracker.mark("LastDataFlag", null);
                            result = MSC.QMSPSearch(sessionParams.getBytes(getParamEncoding()), queryBytes, session.sessionInfo);
                            PerfTracker.mark("GetNotifyResult", null);
                            DebugLog.LogD("[QMSPSearch searchResult]leavel:" + session.sessionInfo.errorcode
                                    + ",data len = " + (result != null ? result.length : 0));
                            int errorcode = session.sessionInfo.errorcode;
                            if (errorcode != 0 || result == null) {
                                throw new SpeechError(errorcode);
                            }
                        }
                    }
                    break;
                }
                throw new SpeechError(20009);
        }
        // A null result here, whether from uploadData or from a msg.what outside 10 to 12, becomes
        // error 20004.
        if (result == null) {
            throw new SpeechError(20004);
        } else if (listener != null && !mUserCancel) {
            listener.onBufferReceived(result);
        }
        exit((SpeechError) null);
    }

    @Override
    public void onEnd(SpeechError speechError) {
        super.onEnd(speechError);
        SpeechListener speechListener;
        if (!mUserCancel && (speechListener = listener) != null) {
            speechListener.onCompleted(speechError);
        }
    }

    @Override
    public String getSessionID() {
        return null;
    }

    @Override
    public String getClientID() {
        return null;
    }
}
