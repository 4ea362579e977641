/*
 * Stand-in for WebViewJavascriptBridge (WVJBWebView), which is not served here: a WebView whose
 * registered handlers the page's JavaScript can call, through an interface object of its own.
 *
 * The page calls a handler with
 *     WVJBInterface.send(JSON.stringify({handlerName: "copyStringHandler", data: "text", callbackId: "1"}))
 * The handler gets data (a JSON value: String, Number, Boolean, JSONObject, JSONArray, or null)
 * on the main thread. What it passes to its callback comes back to the page, when the page has
 * defined it, as
 *     window.WVJBOnResponse({callbackId: "1", responseData: ...})
 */
package wendu.webviewjavascriptbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class WVJBWebView extends WebView {

    private static final String TAG = "WVJBWebView";
    private static final String INTERFACE_NAME = "WVJBInterface";

    private final Map<String, WVJBHandler<Object, Object>> handlers = new HashMap<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public WVJBWebView(Context context) {
        super(context);
        setUpBridge();
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpBridge();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void setUpBridge() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new BridgeInterface(), INTERFACE_NAME);
    }

    @SuppressWarnings("unchecked")
    public <T, R> void registerHandler(String handlerName, WVJBHandler<T, R> handler) {
        handlers.put(handlerName, (WVJBHandler<Object, Object>) handler);
    }

    /** Runs on the main thread: finds the handler of one message from the page and calls it. */
    private void dispatch(String message) {
        final JSONObject call;
        try {
            call = new JSONObject(message);
        } catch (JSONException e) {
            Log.w(TAG, "Not a bridge message: " + message);
            return;
        }
        WVJBHandler<Object, Object> handler = handlers.get(call.optString("handlerName"));
        if (handler == null) {
            Log.w(TAG, "No handler named " + call.optString("handlerName"));
            return;
        }
        Object data = call.opt("data");
        final String callbackId = call.optString("callbackId", null);
        handler.handler(data == JSONObject.NULL ? null : data, result -> {
            if (callbackId != null) {
                mainThread.post(() -> respond(callbackId, result));
            }
        });
    }

    private void respond(String callbackId, Object result) {
        JSONObject response = new JSONObject();
        try {
            response.put("callbackId", callbackId);
            Object wrapped = JSONObject.wrap(result);
            response.put("responseData", wrapped != null ? wrapped : JSONObject.NULL);
        } catch (JSONException e) {
            Log.w(TAG, "Response not sent", e);
            return;
        }
        evaluateJavascript("window.WVJBOnResponse && window.WVJBOnResponse(" + response + ");", null);
    }

    private class BridgeInterface {
        /** Called by the page on a background thread; the handler runs on the main thread. */
        @JavascriptInterface
        public void send(String message) {
            mainThread.post(() -> dispatch(message));
        }
    }

    public interface WVJBHandler<T, R> {
        void handler(T data, WVJBResponseCallback<R> callback);
    }

    public interface WVJBResponseCallback<T> {
        void onResult(T data);
    }
}
