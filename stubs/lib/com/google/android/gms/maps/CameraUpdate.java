// Stand-in for Play services maps' CameraUpdate (see OnMapReadyCallback): a camera move that
// GoogleMap.moveCamera applies to its current camera position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition from);
    }

    private final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    CameraPosition applyTo(CameraPosition from) {
        return move.apply(from);
    }
}
