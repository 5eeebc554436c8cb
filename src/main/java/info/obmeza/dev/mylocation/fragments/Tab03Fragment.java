package info.obmeza.dev.mylocation.fragments;

import android.support.v4.app.Fragment;

/**
 * A page of the main screen that shows nothing of its own.
 */
public class Tab03Fragment extends Fragment {
}
