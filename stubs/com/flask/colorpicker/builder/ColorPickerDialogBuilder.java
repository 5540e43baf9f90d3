/* A small working replacement for the colour picker that FeatherActivity calls (outside code that no registry serves): a wheel of colour dots with an optional hex field. */
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {

    private final AlertDialog.Builder builder;
    private final ColorPickerView pickerView;
    private OnColorSelectedListener selectedListener;
    private boolean showHex;
    private int hexTextColor = Color.BLACK;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    // The first colour.
    public ColorPickerDialogBuilder initialColor(int color) {
        pickerView.setColor(color);
        return this;
    }

    // The wheel's shape; the circle is the only one.
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        // This stub ignores the type and always draws one circular wheel of dots, unlike the
        // library, where the type picks which wheel renderer draws the picker.
        return this;
    }

    // The number of steps from the centre to the rim.
    public ColorPickerDialogBuilder density(int density) {
        pickerView.density = density;
        return this;
    }

    // Hears each colour touched.
    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        selectedListener = listener;
        return this;
    }

    // The OK button.
    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int color = pickerView.getSelectedColor();
                listener.onClick(dialog, color, new Integer[] {color});
            }
        });
        return this;
    }

    // The cancel button.
    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    // Whether a hex field shows the colour and takes a typed #RRGGBB.
    public ColorPickerDialogBuilder showColorEdit(boolean showHex) {
        this.showHex = showHex;
        return this;
    }

    // The hex field's text colour.
    public ColorPickerDialogBuilder setColorEditTextColor(int color) {
        hexTextColor = color;
        return this;
    }

    public AlertDialog build() {
        LinearLayout layout = new LinearLayout(builder.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(pickerView);
        final EditText hexField = showHex ? new EditText(builder.getContext()) : null;
        if (hexField != null) {
            hexField.setTextColor(hexTextColor);
            hexField.setText(hex(pickerView.getSelectedColor()));
            hexField.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                public void afterTextChanged(Editable s) {
                    if (s.toString().matches("#[0-9a-fA-F]{6}")) pickerView.setColor(Color.parseColor(s.toString()));
                }
            });
            layout.addView(hexField);
        }
        pickerView.listener = new OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                if (hexField != null) hexField.setText(hex(color));
                if (selectedListener != null) selectedListener.onColorSelected(color);
            }
        };
        builder.setView(layout);
        return builder.create();
    }

    private static String hex(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }
}
