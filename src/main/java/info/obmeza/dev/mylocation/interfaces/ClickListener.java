package info.obmeza.dev.mylocation.interfaces;

import android.view.View;

/**
 * Receives taps and long presses on list rows, with the row and its adapter position.
 */
public interface ClickListener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
