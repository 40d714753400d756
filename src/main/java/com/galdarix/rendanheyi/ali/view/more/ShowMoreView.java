/*
 * The panel is built once in the constructor. The starting values go into the speed radio group
 * and the two 0..100 seek bars, then listeners are attached that forward each event to one of four
 * optional callbacks, any of which may be null. After construction this class keeps no settings of
 * its own; the radio group and seek bars hold the state. The three share buttons are told apart
 * only by the numbers 0, 1 and 2 passed through share().
 */
package com.galdarix.rendanheyi.ali.view.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.databinding.AlivcDialogMoreBinding;

/**
 * Content of the player's "more" dialog (alivc_dialog_more): share buttons, the speed choice and
 * the brightness and volume bars. It starts from an AliyunShowMoreValue and reports every change
 * to its listeners; the caller applies them to the player.
 */
public class ShowMoreView extends FrameLayout {
    private final AlivcDialogMoreBinding binding;
    private OnShareButtonClickListener onShareButtonClickListener;
    private OnSpeedCheckedChangedListener onSpeedCheckedChangedListener;
    private OnLightSeekChangeListener onLightSeekChangeListener;
    private OnVoiceSeekChangeListener onVoiceSeekChangeListener;

    public ShowMoreView(Context context, AliyunShowMoreValue value) {
        super(context);
        binding = AlivcDialogMoreBinding.inflate(LayoutInflater.from(context), this, true);
        // A null value falls back to the defaults: normal speed, brightness 0 and volume 0.
        if (value == null) {
            value = new AliyunShowMoreValue();
        }
        // The starting values are set before the listeners, so they are not reported back.
        binding.alivcRgSpeed.check(radioIdOf(value.getSpeed()));
        // Values outside 0..100 are clamped by SeekBar rather than rejected.
        binding.seekLight.setMax(100);
        binding.seekLight.setProgress(value.getScreenBrightness());
        binding.seekVoice.setMax(100);
        binding.seekVoice.setProgress(value.getVolume());

        // All three buttons go through share(), which calls the same callback with a different
        // type number.
        binding.shareWechat.setOnClickListener(v -> share(0));
        binding.shareWechatMonment.setOnClickListener(v -> share(1));
        binding.shareWebo.setOnClickListener(v -> share(2));
        // Passes on the raw radio button id; the listener has to map it back to a speed.
        binding.alivcRgSpeed.setOnCheckedChangeListener((group, checkedId) -> {
            if (onSpeedCheckedChangedListener != null) {
                onSpeedCheckedChangedListener.onSpeedChanged(group, checkedId);
            }
        });
        binding.seekLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic changes are passed on too, with fromUser false. The constructor's
                // own setProgress calls come before this listener is attached.
                if (onLightSeekChangeListener != null) {
                    onLightSeekChangeListener.onProgress(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Both bars pass their start, progress and stop events on unchanged, each to its
                // own listener.
                if (onLightSeekChangeListener != null) {
                    onLightSeekChangeListener.onStart(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onLightSeekChangeListener != null) {
                    onLightSeekChangeListener.onStop(seekBar);
                }
            }
        });
        binding.seekVoice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onVoiceSeekChangeListener != null) {
                    onVoiceSeekChangeListener.onProgress(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onVoiceSeekChangeListener != null) {
                    onVoiceSeekChangeListener.onStart(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onVoiceSeekChangeListener != null) {
                    onVoiceSeekChangeListener.onStop(seekBar);
                }
            }
        });
    }

    /** Hides the speed choice (a live stream plays at normal speed only). */
    public void hideSpreedView() {
        // Hides the radio group and its title; whichever button was checked stays checked.
        binding.alivcRgSpeed.setVisibility(View.GONE);
        binding.layoutSpreedTitle.setVisibility(View.GONE);
    }

    public void setOnShareButtonClickListener(OnShareButtonClickListener listener) {
        onShareButtonClickListener = listener;
    }

    public void setOnSpeedCheckedChangedListener(OnSpeedCheckedChangedListener listener) {
        onSpeedCheckedChangedListener = listener;
    }

    public void setOnLightSeekChangeListener(OnLightSeekChangeListener listener) {
        onLightSeekChangeListener = listener;
    }

    public void setOnVoiceSeekChangeListener(OnVoiceSeekChangeListener listener) {
        onVoiceSeekChangeListener = listener;
    }

    private void share(int type) {
        if (onShareButtonClickListener != null) {
            onShareButtonClickListener.onShareWechat(type);
        }
    }

    /**
     * Null and One both fall through to the normal button.
     */
    private static int radioIdOf(SpeedValue speed) {
        if (speed == SpeedValue.OneQuartern) {
            return R.id.rb_speed_onequartern;
        } else if (speed == SpeedValue.OneHalf) {
            return R.id.rb_speed_onehalf;
        } else if (speed == SpeedValue.Twice) {
            return R.id.rb_speed_twice;
        }
        return R.id.rb_speed_normal;
    }

    public interface OnShareButtonClickListener {
        /** type: 0 WeChat, 1 WeChat Moments, 2 Weibo. */
        void onShareWechat(int type);
    }

    public interface OnSpeedCheckedChangedListener {
        /** checkedId: one of rb_speed_normal / onequartern / onehalf / twice. */
        void onSpeedChanged(RadioGroup group, int checkedId);
    }

    public interface OnLightSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    public interface OnVoiceSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }
}
