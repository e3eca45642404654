// Stand-in for the colour picker library com.azeesoft.lib.colorpicker, which no registry serves:
// a dialog in which the user sets red, green and blue, sees the colour and its hex text, and picks it.
package com.azeesoft.lib.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class ColorPickerDialog extends AlertDialog {
    public static final int DARK_THEME = 1;

    public interface OnColorPickedListener {
        void onColorPicked(int color, String hexVal);
    }

    private final SeekBar[] channels = new SeekBar[3];
    private final View preview;
    private final TextView hexText;
    private OnColorPickedListener listener;

    public static ColorPickerDialog createColorPickerDialog(Context context, int theme) {
        return new ColorPickerDialog(context, theme);
    }

    private ColorPickerDialog(Context context, int theme) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        layout.setBackgroundColor(theme == DARK_THEME ? Color.rgb(33, 33, 33) : Color.WHITE);
        preview = new View(context);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 160));
        hexText = new TextView(context);
        layout.addView(hexText);
        String[] names = {"Red", "Green", "Blue"};
        for (int i = 0; i < 3; i++) {
            channels[i] = new SeekBar(context);
            channels[i].setMax(255);
            channels[i].setProgress(255);
            channels[i].setContentDescription(names[i]);
            channels[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    update();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(channels[i]);
        }
        Button pick = new Button(context);
        pick.setText("Pick");
        pick.setOnClickListener(v -> {
            if (listener != null) {
                listener.onColorPicked(color(), hex());
            }
            dismiss();
        });
        layout.addView(pick);
        setView(layout);
        update();
    }

    public void setOnColorPickedListener(OnColorPickedListener listener) {
        this.listener = listener;
    }

    public void setHexaDecimalTextColor(int color) {
        hexText.setTextColor(color);
    }

    private int color() {
        return Color.rgb(channels[0].getProgress(), channels[1].getProgress(), channels[2].getProgress());
    }

    private String hex() {
        return String.format("#%06X", 0xFFFFFF & color());
    }

    private void update() {
        preview.setBackgroundColor(color());
        hexText.setText(hex());
    }
}
