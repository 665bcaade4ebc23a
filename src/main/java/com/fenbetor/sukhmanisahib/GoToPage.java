/*
 * Dialog fragment whose layout holds a number field with Go and Cancel buttons. Both buttons take
 * the button drawable the theme choice stored under "ButtonDrawable", or else the day default from
 * GlobalVariables. Go checks the entry, turns the page number into the activity pager's zero-based
 * item and dismisses the dialog.
 */
package com.fenbetor.sukhmanisahib;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

/**
 * Dialog that moves the reader's pager to a page number from 1 to 216; any other entry shows a
 * toast and keeps the dialog open.
 */
public class GoToPage extends DialogFragment {

    public static GoToPage newInstance(Bundle bundle) {
        GoToPage frag = new GoToPage();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gotopage, container, false);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final EditText pageNumber = view.findViewById(R.id.page_number);
        Button go = view.findViewById(R.id.goButton);
        Button cancel = view.findViewById(R.id.cancelButton);
        int buttonDrawable = prefs.getInt("ButtonDrawable", GlobalVariables.button_drawable);
        go.setBackgroundResource(buttonDrawable);
        cancel.setBackgroundResource(buttonDrawable);

        go.setOnClickListener(v -> {
            String text = pageNumber.getText().toString().trim();
            // Only one to three digits pass, so parseInt can neither throw nor overflow. Anything
            // else, such as "", "-5" or "1000", becomes 0, which the range check rejects, while
            // "007" gives 7.
            int page = text.matches("\\d{1,3}") ? Integer.parseInt(text) : 0;
            if (page < 1 || page > 216) {
                Toast.makeText(getContext(), R.string.page_out_of_range, Toast.LENGTH_SHORT).show();
                // Returning without dismiss keeps the dialog open for another try.
                return;
            }
            ViewPager viewPager = requireActivity().findViewById(R.id.viewpager);
            // Pager items count from 0, so page 100 is item 99.
            viewPager.setCurrentItem(page - 1);
            dismiss();
        });
        cancel.setOnClickListener(v -> dismiss());
        return view;
    }
}
