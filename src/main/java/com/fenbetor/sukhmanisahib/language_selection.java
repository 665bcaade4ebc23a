/*
 * Single-choice dialog that marks the stored language code, or the default from GlobalVariables. A
 * tap stores the new code under "Language", then starts a fresh reader and finishes the current
 * activity.
 */
package com.fenbetor.sukhmanisahib;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

/**
 * Dialog that chooses the reading language. The reader keeps the language it read when it was
 * created, so a choice restarts it.
 */
public class language_selection extends DialogFragment {

    /**
     * NAMES and CODES are parallel arrays: the list position of a name is the index of its code.
     */
    private static final String[] NAMES = {"English", "Hindi", "Gurmukhi"};
    private static final String[] CODES = {"en", "hi", "pa"};

    public static language_selection newInstance(Bundle bundle) {
        language_selection frag = new language_selection();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        // A stored code not in CODES gives -1, so no item is checked; "pa" gives 2, which marks
        // Gurmukhi.
        int checked = Arrays.asList(CODES).indexOf(prefs.getString("Language", GlobalVariables.language));

        return new AlertDialog.Builder(requireContext())
                .setTitle("Language")
                .setSingleChoiceItems(NAMES, checked, (dialog, which) -> {
                    // apply updates the in-memory prefs at once, so the reader started just below
                    // already reads the new code.
                    prefs.edit().putString("Language", CODES[which]).apply();
                    dialog.dismiss();
                    FragmentActivity activity = requireActivity();
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                })
                .create();
    }
}
