/* A small working replacement for the colour picker that FeatherActivity calls (outside code that no registry serves): a wheel of colour dots with an optional hex field. */
package unnamed;

public interface ColorSelectedListener {
    void onColorSelected(int selectedColor);
}
