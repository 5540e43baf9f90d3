/* A small working replacement for the colour picker that FeatherActivity calls (outside code that no registry serves): a wheel of colour dots with an optional hex field. */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
