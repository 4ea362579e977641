// Stand-in for Play services maps' MapView (see OnMapReadyCallback): a plain view (it draws no map)
// holding one stand-in GoogleMap, which getMapAsync hands to the callback on the main looper.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final GoogleMap map = new GoogleMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("getMapAsync() must be called on the main thread");
        }
        mainHandler.post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void onLowMemory() {
    }
}
