package com.alverio.qqytzb.ui.activity.error;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;

/**
 * Default error activity. Shows information about the exception that happened. Receives all the
 * needed parameters from the intent extras.
 * <p>
 * This activity is launched from {@link CustomActivityOnCrash}.
 */
public final class DefaultErrorActivity extends AppCompatActivity {

    /**
     * The lint suppression covers the AppCompat styleable and style used below, which lint reports
     * as private library resources.
     */
    @SuppressLint("PrivateResource")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fall back to an AppCompat theme if the current theme lacks the checked AppCompat attribute
        TypedArray themeArray = obtainStyledAttributes(R.styleable.AppCompatTheme);
        if (!themeArray.hasValue(115)) {
            // This has to run before setContentView, or the layout inflates with the original
            // theme.
            setTheme(R.style.Theme_AppCompat_Light_DarkActionBar);
        }
        // The TypedArray is released once the attribute has been checked; it is not used after
        // this point.
        themeArray.recycle();

        setContentView(R.layout.activity_error);

        //Close/restart button logic:
        //If a class if set, use restart.
        //Else, use close and just finish the app.
        //It is recommended that you follow this logic if implementing a custom error activity.
        Button restartButton = findViewById(R.id.customactivityoncrash_error_activity_restart_button);

        // Every choice below (restart or close, details, image) comes from the config carried in
        // the launching intent.
        final CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());

        // Restart is offered only when the flag is set and a restart class exists. Otherwise the
        // same button closes the app and keeps its layout label.
        if (config.isShowRestartButton() && config.getRestartActivityClass() != null) {
            restartButton.setText(R.string.customactivityoncrash_error_activity_restart_app);
            restartButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    CustomActivityOnCrash.restartApplication(DefaultErrorActivity.this, config);
                }
            });
        } else {
            restartButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    CustomActivityOnCrash.closeApplication(DefaultErrorActivity.this, config);
                }
            });
        }

        // The "more info" button shows only when the config asks for the error details
        Button moreInfoButton = findViewById(R.id.customactivityoncrash_error_activity_more_info_button);

        if (config.isShowErrorDetails()) {
            moreInfoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog dialog = new AlertDialog.Builder(DefaultErrorActivity.this)
                            .setTitle("错误详情")
                            .setMessage(CustomActivityOnCrash
                                    .getAllErrorDetailsFromIntent(DefaultErrorActivity.this,
                                            getIntent()))
                            .setPositiveButton("关闭", null)
                            .setNeutralButton("复制日志", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The details are copied before the toast, so the toast
                                    // appears only after setPrimaryClip has returned.
                                    copyErrorToClipboard();
                                    Toast.makeText(DefaultErrorActivity.this, R.string.customactivityoncrash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show();
                                }
                            })
                            .show();
                    // The message view is looked up after show(), because the dialog's views exist
                    // only once it is shown. The size is 18 points, not sp.
                    TextView textView = dialog.findViewById(android.R.id.message);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 18);
                }
            });
        } else {
            moreInfoButton.setVisibility(View.GONE);
        }

        // A null value leaves whatever image the layout sets.
        Integer defaultErrorActivityDrawableId = config.getErrorDrawable();
        ImageView errorImageView = findViewById(R.id.customactivityoncrash_error_activity_image);
        if (defaultErrorActivityDrawableId != null) {
            // The drawable is loaded from MyApp.context's resources but resolved with this
            // activity's possibly replaced theme.
            errorImageView.setImageDrawable(ResourcesCompat.getDrawable(MyApp.context.getResources(), defaultErrorActivityDrawableId, getTheme()));
        }
    }

    /**
     * Copies the error details to the clipboard
     */
    private void copyErrorToClipboard() {
        // This reads the same details text the dialog shows, taken again from the intent.
        String errorInformation = CustomActivityOnCrash
                .getAllErrorDetailsFromIntent(DefaultErrorActivity.this, getIntent());
        //Copy the error details to the clipboard
        ClipboardManager clipboard =
                (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(
                getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label),
                errorInformation
        );
        // This replaces any existing primary clip.
        clipboard.setPrimaryClip(clip);
    }
}
