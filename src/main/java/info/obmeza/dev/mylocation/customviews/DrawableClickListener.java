package info.obmeza.dev.mylocation.customviews;

/**
 * Receives taps on the compound drawables of a CustomEditText.
 */
public interface DrawableClickListener {
    enum DrawablePosition { TOP, BOTTOM, LEFT, RIGHT }

    void onClick(DrawablePosition target);
}
