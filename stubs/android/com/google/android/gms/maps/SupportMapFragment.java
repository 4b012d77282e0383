// Stand-in for the Maps SDK's SupportMapFragment: the Maps SDK needs the Play services app, absent under Robolectric; a fragment whose view is a plain FrameLayout holding a GoogleMap stand-in.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        map = new GoogleMap(inflater.getContext(), view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final GoogleMap ready = map;
        final List<OnMapReadyCallback> callbacks = new ArrayList<>(waiting);
        waiting.clear();
        mainHandler.post(() -> {
            for (OnMapReadyCallback callback : callbacks) callback.onMapReady(ready);
        });
    }

    @Override
    public void onDestroyView() {
        map = null;
        super.onDestroyView();
    }

    /** Calls back on the main thread once the map exists, at once if it already does. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        if (map != null) {
            final GoogleMap ready = map;
            mainHandler.post(() -> callback.onMapReady(ready));
        } else {
            waiting.add(callback);
        }
    }
}
