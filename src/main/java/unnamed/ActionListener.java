package unnamed;

/**
 * TouchImageView calls both from its touch handling; onModeAction is also called after a lasso
 * cut.
 */
public interface ActionListener {
    // 0 when a finger goes down, 1 when it lifts.
    void onTouchStateChanged(int state);

    // The mode (1 to 4) after each finished edit, or 5 when a lasso path closes.
    void onModeAction(int mode);
}
