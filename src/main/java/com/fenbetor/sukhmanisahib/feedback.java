/*
 * Drawer screen whose Send button checks the trimmed text and, if any is left, opens a chooser of
 * mail apps with the subject and body filled in.
 */
package com.fenbetor.sukhmanisahib;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

/**
 * A text field and a Send button that hands the text to an email app, addressed to the feedback
 * address.
 */
public class feedback extends DrawerScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback);

        final EditText text = findViewById(R.id.feedback_text);
        findViewById(R.id.sendButton).setOnClickListener(v -> {
            String body = text.getText().toString().trim();
            // Blank or whitespace-only text shows a toast and sends nothing.
            if (body.isEmpty()) {
                Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            // ACTION_SENDTO with a mailto URI offers only apps that handle mailto.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject));
            intent.putExtra(Intent.EXTRA_TEXT, body);
            startActivity(Intent.createChooser(intent, getString(R.string.send)));
        });
    }
}
