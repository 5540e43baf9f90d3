/* A small working replacement for the colour picker that FeatherActivity calls (outside code that no registry serves): a wheel of colour dots with an optional hex field. */
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
