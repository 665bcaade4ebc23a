/*
 * Builds one page of a paged text reader as a fragment. newInstance stores a zero-based page index
 * in the fragment's arguments, and onCreateView reads it back, inflates the page1 layout and fills
 * its single TextView. Display settings are read from the default SharedPreferences each time the
 * view is built: a "NightMode" flag that darkens the background and lightens the text, a
 * "Language" code that picks both an asset font and one of three lookup methods, and a "fontsize"
 * value in sp. All three lookup methods map index n to string resource page(n+1) in their
 * language, and return an empty string for any index outside 0 to 215.
 */
package com.fenbetor.sukhmanisahib;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import java.util.Objects;

/**
 * One instance shows one page. It keeps no per-page state in fields, so what it shows is rebuilt
 * from its arguments and the current preferences whenever the framework calls onCreateView.
 * Nothing here listens for preference changes, so a new night mode, language or font size takes
 * effect on this page only when its view is created again.
 */
public class page1 extends Fragment {
    /**
     * Bundle key that newInstance writes and onCreateView reads. Both sides must use the same
     * constant; if they differ, getInt finds no value and every page falls back to index 0.
     */
    private static final String ARG_PAGE_NUMBER = "page_number";

    /**
     * Returns a new page1 with the index stored in its arguments. Putting the index in arguments
     * rather than a field means the framework restores it when it recreates the fragment.
     */
    public static page1 newInstance(int pageNumber) {
        // Calling newInstance is the supported way to get a page for a given index. A page1 built
        // with the bare constructor has null arguments, and onCreateView then shows index 0.
        page1 fragment = new page1();
        Bundle args = new Bundle();
        // The index is stored as given, with no range check. An index outside 0 to 215, negative
        // ones included, is accepted here and later produces an empty TextView in every language,
        // because each lookup method's default branch returns "".
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        // AndroidX fragments reject setArguments with an IllegalStateException once the fragment's
        // state has been saved, so the arguments are attached here, before the caller can add the
        // fragment to a manager.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the page view in a fixed order: inflate the layout, apply night colours, read the
     * index, choose the font and text by language, set the size, then tag the view. The
     * preferences are read at the moment the view is built, so recreating the view picks up
     * changed settings.
     */
    @Override
    public View onCreateView(LayoutInflater inflater_tab, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would give the view a parent twice, and the
        // framework would reject it.
        View view = inflater_tab.inflate(R.layout.page1, container, false);
        // Starts at 0 so that a fragment with no arguments still shows the first page (resource
        // page1) rather than nothing. This value is kept only when the arguments bundle is null.
        int pagenumber = 0;

        // Reads the app's default preferences file, the same file any code reaches through this
        // same call. getContext is non-null while onCreateView runs for an attached fragment,
        // which is the normal lifecycle.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());

        // page1_data must exist in the page1 layout and must be a TextView. If it were missing,
        // the first call on tv_pagedata would throw NullPointerException.
        TextView tv_pagedata = view.findViewById(R.id.page1_data);

        // Only the exact, case-sensitive string "Yes" turns night colours on. An absent key reads
        // as the default "No", and any other value, "yes" included, leaves the colours defined in
        // the layout XML.
        if (sharedPreferences.getString("NightMode", "No").equals("Yes")) {
            // main_content is looked up only in night mode, so a layout without that id fails only
            // when the flag is "Yes", with a NullPointerException on the next call. A view of
            // another type under that id would throw ClassCastException at this assignment.
            CoordinatorLayout mCLayout = view.findViewById(R.id.main_content);
            // Both night colours come from colour resources. The background is set on the root
            // CoordinatorLayout and the text colour on the page TextView, so anything else in the
            // layout keeps its XML colours in night mode.
            mCLayout.setBackgroundColor(getResources().getColor(R.color.blackColor));
            tv_pagedata.setTextColor(getResources().getColor(R.color.offWhite));
        }

        tv_pagedata.setTypeface(null);


        // getArguments returns null for a fragment built without newInstance, which is why the
        // read below is guarded and pagenumber keeps its default of 0.
        Bundle args = getArguments();

        if (args != null) {
            // Bundle.getInt returns 0 when the key is absent, so a non-null bundle without
            // ARG_PAGE_NUMBER also shows the first page.
            pagenumber = args.getInt(ARG_PAGE_NUMBER);
        }

        // The saved "Language" value wins. GlobalVariables.language is used only when the key was
        // never written. A switch on a String throws NullPointerException if the string is null,
        // so the stored value and this default must not be null.
        String lang = sharedPreferences.getString("Language",GlobalVariables.language);

        // Chooses the font and the text together. "hi" uses the Hindi path and lookup, "pa" uses
        // GlobalVariables.path with the Gurmukhi lookup, and every other code, such as "en" or an
        // unknown one, falls to the English font and English strings.
        switch (lang) {
            case "hi":
                // Objects.requireNonNull throws NullPointerException if the fragment is no longer
                // attached to an activity. createFromAsset loads the font named by
                // GlobalVariables.pathHindi from the app's assets and builds a new Typeface on
                // every view creation.
                tv_pagedata.setTypeface(Typeface.createFromAsset(Objects.requireNonNull(getActivity()).getAssets(), GlobalVariables.pathHindi));
                // The Hindi text is paired with the Hindi font set just above. Mixing a font from
                // one branch with text from another would draw the text in a font meant for
                // another script.
                tv_pagedata.setText(GetPathStringHindi(pagenumber));
                break;
            case "pa":
                // The "pa" branch reads its font from GlobalVariables.path, a field without a
                // language suffix, unlike the Hindi and English branches. Changing that field
                // changes the font for Gurmukhi pages.
                tv_pagedata.setTypeface(Typeface.createFromAsset(Objects.requireNonNull(getActivity()).getAssets(), GlobalVariables.path));
                // For example, with language "pa" and index 3, GetPathStringGurmukhi returns the
                // text of resource page4_data_gurmukhi, drawn in the font loaded just above.
                tv_pagedata.setText(GetPathStringGurmukhi(pagenumber));
                break;
            default:
                // The fallback branch covers every language code other than "hi" and "pa", so a
                // stored code that matches no case still gets a readable page in English rather
                // than an empty one.
                tv_pagedata.setTypeface(Typeface.createFromAsset(Objects.requireNonNull(getActivity()).getAssets(), GlobalVariables.pathEnglish));
                // For example, with an unknown language code and index 0, the page shows
                // page1_data_english. With index 216 it shows an empty string, since the English
                // lookup has no case past 215.
                tv_pagedata.setText(GetPathStringEnglish(pagenumber));
                break;
        }


        // COMPLEX_UNIT_SP scales the size with the user's system font scale.
        // SharedPreferences.getFloat throws ClassCastException if "fontsize" was stored with
        // another type, so writers must save it as a float. GlobalVariables.fontsize is used only
        // when the key is absent.
        tv_pagedata.setTextSize(TypedValue.COMPLEX_UNIT_SP, sharedPreferences.getFloat("fontsize", GlobalVariables.fontsize));
        // The tag uses the zero-based index while the text resource uses index plus one. Index 4
        // gives tag "myview4" but shows page5 text, so code that holds a parent view and calls
        // findViewWithTag("myview" + n) must pass the same zero-based n.
        view.setTag("myview" + pagenumber);
        // The view is returned unattached, and the fragment manager adds it to the container.
        return view;
    }

    /**
     * Resolves the English text for a zero-based page index. Index n gives string resource
     * page(n+1)_data_english for n from 0 to 215, and any other int gives "". getString on a
     * Fragment needs an attached context and throws IllegalStateException otherwise, so this is
     * called only from onCreateView.
     */
    private String GetPathStringEnglish(int pagenumber) {
        // mRpath is assigned on every path, the default branch included. Java's
        // definite-assignment rule would reject the return below if the default branch were
        // removed.
        String mRpath;
        switch (pagenumber) {
            // Index 0 is the first page, resource page1, which is also the page a fragment without
            // arguments falls back to.
            case 0:
                mRpath = getString(R.string.page1_data_english);
                break;
            case 1:
                mRpath = getString(R.string.page2_data_english);
                break;
            case 2:
                mRpath = getString(R.string.page3_data_english);
                break;
            case 3:
                mRpath = getString(R.string.page4_data_english);
                break;
            case 4:
                mRpath = getString(R.string.page5_data_english);
                break;
            case 5:
                mRpath = getString(R.string.page6_data_english);
                break;
            case 6:
                mRpath = getString(R.string.page7_data_english);
                break;
            case 7:
                mRpath = getString(R.string.page8_data_english);
                break;
            case 8:
                mRpath = getString(R.string.page9_data_english);
                break;
            // Index 9 is the first case whose resource number has two digits: 9 + 1 = 10, giving
            // page10_data_english. The naming is plain decimal with no zero padding.
            case 9:
                mRpath = getString(R.string.page10_data_english);
                break;
            case 10:
                mRpath = getString(R.string.page11_data_english);
                break;
            case 11:
                mRpath = getString(R.string.page12_data_english);
                break;
            case 12:
                mRpath = getString(R.string.page13_data_english);
                break;
            case 13:
                mRpath = getString(R.string.page14_data_english);
                break;
            case 14:
                mRpath = getString(R.string.page15_data_english);
                break;
            case 15:
                mRpath = getString(R.string.page16_data_english);
                break;
            case 16:
                mRpath = getString(R.string.page17_data_english);
                break;
            case 17:
                mRpath = getString(R.string.page18_data_english);
                break;
            case 18:
                mRpath = getString(R.string.page19_data_english);
                break;
            case 19:
                mRpath = getString(R.string.page20_data_english);
                break;
            // Index 20 gives page21_data_english. The cases are listed in ascending order with no
            // gaps, so each index from 0 to 215 has exactly one case and no two cases share a
            // label.
            case 20:
                mRpath = getString(R.string.page21_data_english);
                break;
            case 21:
                mRpath = getString(R.string.page22_data_english);
                break;
            case 22:
                mRpath = getString(R.string.page23_data_english);
                break;
            case 23:
                mRpath = getString(R.string.page24_data_english);
                break;
            case 24:
                mRpath = getString(R.string.page25_data_english);
                break;
            case 25:
                mRpath = getString(R.string.page26_data_english);
                break;
            case 26:
                mRpath = getString(R.string.page27_data_english);
                break;
            case 27:
                mRpath = getString(R.string.page28_data_english);
                break;
            case 28:
                mRpath = getString(R.string.page29_data_english);
                break;
            case 29:
                mRpath = getString(R.string.page30_data_english);
                break;
            case 30:
                mRpath = getString(R.string.page31_data_english);
                break;
            case 31:
                mRpath = getString(R.string.page32_data_english);
                break;
            case 32:
                mRpath = getString(R.string.page33_data_english);
                break;
            case 33:
                mRpath = getString(R.string.page34_data_english);
                break;
            case 34:
                mRpath = getString(R.string.page35_data_english);
                break;
            case 35:
                mRpath = getString(R.string.page36_data_english);
                break;
            case 36:
                mRpath = getString(R.string.page37_data_english);
                break;
            case 37:
                mRpath = getString(R.string.page38_data_english);
                break;
            case 38:
                mRpath = getString(R.string.page39_data_english);
                break;
            case 39:
                mRpath = getString(R.string.page40_data_english);
                break;
            case 40:
                mRpath = getString(R.string.page41_data_english);
                break;
            case 41:
                mRpath = getString(R.string.page42_data_english);
                break;
            case 42:
                mRpath = getString(R.string.page43_data_english);
                break;
            case 43:
                mRpath = getString(R.string.page44_data_english);
                break;
            case 44:
                mRpath = getString(R.string.page45_data_english);
                break;
            case 45:
                mRpath = getString(R.string.page46_data_english);
                break;
            case 46:
                mRpath = getString(R.string.page47_data_english);
                break;
            case 47:
                mRpath = getString(R.string.page48_data_english);
                break;
            case 48:
                mRpath = getString(R.string.page49_data_english);
                break;
            // Index 49 gives page50_data_english, while onCreateView tags the same page's view
            // "myview49".
            case 49:
                mRpath = getString(R.string.page50_data_english);
                break;
            case 50:
                mRpath = getString(R.string.page51_data_english);
                break;
            case 51:
                mRpath = getString(R.string.page52_data_english);
                break;
            case 52:
                mRpath = getString(R.string.page53_data_english);
                break;
            case 53:
                mRpath = getString(R.string.page54_data_english);
                break;
            case 54:
                mRpath = getString(R.string.page55_data_english);
                break;
            case 55:
                mRpath = getString(R.string.page56_data_english);
                break;
            case 56:
                mRpath = getString(R.string.page57_data_english);
                break;
            case 57:
                mRpath = getString(R.string.page58_data_english);
                break;
            case 58:
                mRpath = getString(R.string.page59_data_english);
                break;
            case 59:
                mRpath = getString(R.string.page60_data_english);
                break;
            case 60:
                mRpath = getString(R.string.page61_data_english);
                break;
            case 61:
                mRpath = getString(R.string.page62_data_english);
                break;
            case 62:
                mRpath = getString(R.string.page63_data_english);
                break;
            case 63:
                mRpath = getString(R.string.page64_data_english);
                break;
            case 64:
                mRpath = getString(R.string.page65_data_english);
                break;
            case 65:
                mRpath = getString(R.string.page66_data_english);
                break;
            case 66:
                mRpath = getString(R.string.page67_data_english);
                break;
            case 67:
                mRpath = getString(R.string.page68_data_english);
                break;
            case 68:
                mRpath = getString(R.string.page69_data_english);
                break;
            case 69:
                mRpath = getString(R.string.page70_data_english);
                break;
            case 70:
                mRpath = getString(R.string.page71_data_english);
                break;
            case 71:
                mRpath = getString(R.string.page72_data_english);
                break;
            case 72:
                mRpath = getString(R.string.page73_data_english);
                break;
            case 73:
                mRpath = getString(R.string.page74_data_english);
                break;
            case 74:
                mRpath = getString(R.string.page75_data_english);
                break;
            case 75:
                mRpath = getString(R.string.page76_data_english);
                break;
            case 76:
                mRpath = getString(R.string.page77_data_english);
                break;
            case 77:
                mRpath = getString(R.string.page78_data_english);
                break;
            case 78:
                mRpath = getString(R.string.page79_data_english);
                break;
            case 79:
                mRpath = getString(R.string.page80_data_english);
                break;
            case 80:
                mRpath = getString(R.string.page81_data_english);
                break;
            case 81:
                mRpath = getString(R.string.page82_data_english);
                break;
            case 82:
                mRpath = getString(R.string.page83_data_english);
                break;
            case 83:
                mRpath = getString(R.string.page84_data_english);
                break;
            case 84:
                mRpath = getString(R.string.page85_data_english);
                break;
            case 85:
                mRpath = getString(R.string.page86_data_english);
                break;
            case 86:
                mRpath = getString(R.string.page87_data_english);
                break;
            case 87:
                mRpath = getString(R.string.page88_data_english);
                break;
            case 88:
                mRpath = getString(R.string.page89_data_english);
                break;
            case 89:
                mRpath = getString(R.string.page90_data_english);
                break;
            case 90:
                mRpath = getString(R.string.page91_data_english);
                break;
            case 91:
                mRpath = getString(R.string.page92_data_english);
                break;
            case 92:
                mRpath = getString(R.string.page93_data_english);
                break;
            case 93:
                mRpath = getString(R.string.page94_data_english);
                break;
            case 94:
                mRpath = getString(R.string.page95_data_english);
                break;
            case 95:
                mRpath = getString(R.string.page96_data_english);
                break;
            case 96:
                mRpath = getString(R.string.page97_data_english);
                break;
            case 97:
                mRpath = getString(R.string.page98_data_english);
                break;
            case 98:
                mRpath = getString(R.string.page99_data_english);
                break;
            // Index 99 is the first case whose resource number has three digits: 99 + 1 = 100,
            // giving page100_data_english.
            case 99:
                mRpath = getString(R.string.page100_data_english);
                break;
            // Index 100 gives page101_data_english. A ViewPager-style caller passing position 100
            // therefore shows the 101st page.
            case 100:
                mRpath = getString(R.string.page101_data_english);
                break;
            case 101:
                mRpath = getString(R.string.page102_data_english);
                break;
            case 102:
                mRpath = getString(R.string.page103_data_english);
                break;
            case 103:
                mRpath = getString(R.string.page104_data_english);
                break;
            case 104:
                mRpath = getString(R.string.page105_data_english);
                break;
            case 105:
                mRpath = getString(R.string.page106_data_english);
                break;
            case 106:
                mRpath = getString(R.string.page107_data_english);
                break;
            case 107:
                mRpath = getString(R.string.page108_data_english);
                break;
            case 108:
                mRpath = getString(R.string.page109_data_english);
                break;
            case 109:
                mRpath = getString(R.string.page110_data_english);
                break;
            case 110:
                mRpath = getString(R.string.page111_data_english);
                break;
            case 111:
                mRpath = getString(R.string.page112_data_english);
                break;
            case 112:
                mRpath = getString(R.string.page113_data_english);
                break;
            case 113:
                mRpath = getString(R.string.page114_data_english);
                break;
            case 114:
                mRpath = getString(R.string.page115_data_english);
                break;
            case 115:
                mRpath = getString(R.string.page116_data_english);
                break;
            case 116:
                mRpath = getString(R.string.page117_data_english);
                break;
            case 117:
                mRpath = getString(R.string.page118_data_english);
                break;
            case 118:
                mRpath = getString(R.string.page119_data_english);
                break;
            case 119:
                mRpath = getString(R.string.page120_data_english);
                break;
            case 120:
                mRpath = getString(R.string.page121_data_english);
                break;
            case 121:
                mRpath = getString(R.string.page122_data_english);
                break;
            case 122:
                mRpath = getString(R.string.page123_data_english);
                break;
            case 123:
                mRpath = getString(R.string.page124_data_english);
                break;
            case 124:
                mRpath = getString(R.string.page125_data_english);
                break;
            case 125:
                mRpath = getString(R.string.page126_data_english);
                break;
            case 126:
                mRpath = getString(R.string.page127_data_english);
                break;
            case 127:
                mRpath = getString(R.string.page128_data_english);
                break;
            case 128:
                mRpath = getString(R.string.page129_data_english);
                break;
            case 129:
                mRpath = getString(R.string.page130_data_english);
                break;
            case 130:
                mRpath = getString(R.string.page131_data_english);
                break;
            case 131:
                mRpath = getString(R.string.page132_data_english);
                break;
            case 132:
                mRpath = getString(R.string.page133_data_english);
                break;
            case 133:
                mRpath = getString(R.string.page134_data_english);
                break;
            case 134:
                mRpath = getString(R.string.page135_data_english);
                break;
            case 135:
                mRpath = getString(R.string.page136_data_english);
                break;
            case 136:
                mRpath = getString(R.string.page137_data_english);
                break;
            case 137:
                mRpath = getString(R.string.page138_data_english);
                break;
            case 138:
                mRpath = getString(R.string.page139_data_english);
                break;
            case 139:
                mRpath = getString(R.string.page140_data_english);
                break;
            case 140:
                mRpath = getString(R.string.page141_data_english);
                break;
            case 141:
                mRpath = getString(R.string.page142_data_english);
                break;
            case 142:
                mRpath = getString(R.string.page143_data_english);
                break;
            case 143:
                mRpath = getString(R.string.page144_data_english);
                break;
            case 144:
                mRpath = getString(R.string.page145_data_english);
                break;
            case 145:
                mRpath = getString(R.string.page146_data_english);
                break;
            case 146:
                mRpath = getString(R.string.page147_data_english);
                break;
            case 147:
                mRpath = getString(R.string.page148_data_english);
                break;
            case 148:
                mRpath = getString(R.string.page149_data_english);
                break;
            case 149:
                mRpath = getString(R.string.page150_data_english);
                break;
            // Index 150 gives page151_data_english. getString reads the resource through the
            // fragment's current Resources, so any locale-qualified variant of that string would
            // be chosen by the device configuration, not by the "Language" preference.
            case 150:
                mRpath = getString(R.string.page151_data_english);
                break;
            case 151:
                mRpath = getString(R.string.page152_data_english);
                break;
            case 152:
                mRpath = getString(R.string.page153_data_english);
                break;
            case 153:
                mRpath = getString(R.string.page154_data_english);
                break;
            case 154:
                mRpath = getString(R.string.page155_data_english);
                break;
            case 155:
                mRpath = getString(R.string.page156_data_english);
                break;
            case 156:
                mRpath = getString(R.string.page157_data_english);
                break;
            case 157:
                mRpath = getString(R.string.page158_data_english);
                break;
            case 158:
                mRpath = getString(R.string.page159_data_english);
                break;
            case 159:
                mRpath = getString(R.string.page160_data_english);
                break;
            case 160:
                mRpath = getString(R.string.page161_data_english);
                break;
            case 161:
                mRpath = getString(R.string.page162_data_english);
                break;
            case 162:
                mRpath = getString(R.string.page163_data_english);
                break;
            case 163:
                mRpath = getString(R.string.page164_data_english);
                break;
            case 164:
                mRpath = getString(R.string.page165_data_english);
                break;
            case 165:
                mRpath = getString(R.string.page166_data_english);
                break;
            case 166:
                mRpath = getString(R.string.page167_data_english);
                break;
            case 167:
                mRpath = getString(R.string.page168_data_english);
                break;
            case 168:
                mRpath = getString(R.string.page169_data_english);
                break;
            case 169:
                mRpath = getString(R.string.page170_data_english);
                break;
            case 170:
                mRpath = getString(R.string.page171_data_english);
                break;
            case 171:
                mRpath = getString(R.string.page172_data_english);
                break;
            case 172:
                mRpath = getString(R.string.page173_data_english);
                break;
            case 173:
                mRpath = getString(R.string.page174_data_english);
                break;
            case 174:
                mRpath = getString(R.string.page175_data_english);
                break;
            case 175:
                mRpath = getString(R.string.page176_data_english);
                break;
            case 176:
                mRpath = getString(R.string.page177_data_english);
                break;
            case 177:
                mRpath = getString(R.string.page178_data_english);
                break;
            case 178:
                mRpath = getString(R.string.page179_data_english);
                break;
            case 179:
                mRpath = getString(R.string.page180_data_english);
                break;
            case 180:
                mRpath = getString(R.string.page181_data_english);
                break;
            case 181:
                mRpath = getString(R.string.page182_data_english);
                break;
            case 182:
                mRpath = getString(R.string.page183_data_english);
                break;
            case 183:
                mRpath = getString(R.string.page184_data_english);
                break;
            case 184:
                mRpath = getString(R.string.page185_data_english);
                break;
            case 185:
                mRpath = getString(R.string.page186_data_english);
                break;
            case 186:
                mRpath = getString(R.string.page187_data_english);
                break;
            case 187:
                mRpath = getString(R.string.page188_data_english);
                break;
            case 188:
                mRpath = getString(R.string.page189_data_english);
                break;
            case 189:
                mRpath = getString(R.string.page190_data_english);
                break;
            case 190:
                mRpath = getString(R.string.page191_data_english);
                break;
            case 191:
                mRpath = getString(R.string.page192_data_english);
                break;
            case 192:
                mRpath = getString(R.string.page193_data_english);
                break;
            case 193:
                mRpath = getString(R.string.page194_data_english);
                break;
            case 194:
                mRpath = getString(R.string.page195_data_english);
                break;
            case 195:
                mRpath = getString(R.string.page196_data_english);
                break;
            case 196:
                mRpath = getString(R.string.page197_data_english);
                break;
            case 197:
                mRpath = getString(R.string.page198_data_english);
                break;
            case 198:
                mRpath = getString(R.string.page199_data_english);
                break;
            case 199:
                mRpath = getString(R.string.page200_data_english);
                break;
            case 200:
                mRpath = getString(R.string.page201_data_english);
                break;
            case 201:
                mRpath = getString(R.string.page202_data_english);
                break;
            case 202:
                mRpath = getString(R.string.page203_data_english);
                break;
            case 203:
                mRpath = getString(R.string.page204_data_english);
                break;
            case 204:
                mRpath = getString(R.string.page205_data_english);
                break;
            case 205:
                mRpath = getString(R.string.page206_data_english);
                break;
            case 206:
                mRpath = getString(R.string.page207_data_english);
                break;
            case 207:
                mRpath = getString(R.string.page208_data_english);
                break;
            case 208:
                mRpath = getString(R.string.page209_data_english);
                break;
            case 209:
                mRpath = getString(R.string.page210_data_english);
                break;
            case 210:
                mRpath = getString(R.string.page211_data_english);
                break;
            case 211:
                mRpath = getString(R.string.page212_data_english);
                break;
            case 212:
                mRpath = getString(R.string.page213_data_english);
                break;
            case 213:
                mRpath = getString(R.string.page214_data_english);
                break;
            case 214:
                mRpath = getString(R.string.page215_data_english);
                break;
            // Index 215 is the highest handled index and gives page216_data_english. Adding a page
            // 217 means adding a case 216 here and the matching cases in the Hindi and Gurmukhi
            // lookups; otherwise the new index shows an empty page.
            case 215:
                mRpath = getString(R.string.page216_data_english);
                break;
            // Negative indexes and those above 215 end here. The empty string makes the TextView
            // show nothing instead of throwing.
            default:
                mRpath = "";
                break;
        }
        // The returned string goes straight to setText in onCreateView. An empty result leaves the
        // page blank, styled with the font and colours already applied.
        return mRpath;
    }

    /**
     * Resolves the Hindi text for a zero-based page index by the same scheme as the English
     * lookup. Index n gives page(n+1)_data_hindi for n from 0 to 215, and "" otherwise. It is
     * reached only when the "Language" preference, or its default, is exactly "hi".
     */
    private String GetPathStringHindi(int pagenumber) {
        // Every branch assigns mRpath before the return, the empty-string default included, so the
        // result is never null from this method itself.
        String mRpath;
        switch (pagenumber)
        {
            // Index 0 gives page1_data_hindi. It is also what a Hindi reader sees when the
            // fragment was created without an index.
            case 0:
                mRpath = getString(R.string.page1_data_hindi);
                break;
            case 1:
                mRpath = getString(R.string.page2_data_hindi);
                break;
            case 2:
                mRpath = getString(R.string.page3_data_hindi);
                break;
            case 3:
                mRpath = getString(R.string.page4_data_hindi);
                break;
            case 4:
                mRpath = getString(R.string.page5_data_hindi);
                break;
            case 5:
                mRpath = getString(R.string.page6_data_hindi);
                break;
            case 6:
                mRpath = getString(R.string.page7_data_hindi);
                break;
            case 7:
                mRpath = getString(R.string.page8_data_hindi);
                break;
            case 8:
                mRpath = getString(R.string.page9_data_hindi);
                break;
            // Index 9 gives page10_data_hindi. This lookup uses the same one-based resource
            // numbering as the English one, so the same page index shows corresponding pages in
            // both languages.
            case 9:
                mRpath = getString(R.string.page10_data_hindi);
                break;
            case 10:
                mRpath = getString(R.string.page11_data_hindi);
                break;
            case 11:
                mRpath = getString(R.string.page12_data_hindi);
                break;
            case 12:
                mRpath = getString(R.string.page13_data_hindi);
                break;
            case 13:
                mRpath = getString(R.string.page14_data_hindi);
                break;
            case 14:
                mRpath = getString(R.string.page15_data_hindi);
                break;
            case 15:
                mRpath = getString(R.string.page16_data_hindi);
                break;
            case 16:
                mRpath = getString(R.string.page17_data_hindi);
                break;
            case 17:
                mRpath = getString(R.string.page18_data_hindi);
                break;
            case 18:
                mRpath = getString(R.string.page19_data_hindi);
                break;
            case 19:
                mRpath = getString(R.string.page20_data_hindi);
                break;
            case 20:
                mRpath = getString(R.string.page21_data_hindi);
                break;
            case 21:
                mRpath = getString(R.string.page22_data_hindi);
                break;
            case 22:
                mRpath = getString(R.string.page23_data_hindi);
                break;
            case 23:
                mRpath = getString(R.string.page24_data_hindi);
                break;
            case 24:
                mRpath = getString(R.string.page25_data_hindi);
                break;
            case 25:
                mRpath = getString(R.string.page26_data_hindi);
                break;
            case 26:
                mRpath = getString(R.string.page27_data_hindi);
                break;
            case 27:
                mRpath = getString(R.string.page28_data_hindi);
                break;
            case 28:
                mRpath = getString(R.string.page29_data_hindi);
                break;
            case 29:
                mRpath = getString(R.string.page30_data_hindi);
                break;
            case 30:
                mRpath = getString(R.string.page31_data_hindi);
                break;
            case 31:
                mRpath = getString(R.string.page32_data_hindi);
                break;
            case 32:
                mRpath = getString(R.string.page33_data_hindi);
                break;
            case 33:
                mRpath = getString(R.string.page34_data_hindi);
                break;
            case 34:
                mRpath = getString(R.string.page35_data_hindi);
                break;
            case 35:
                mRpath = getString(R.string.page36_data_hindi);
                break;
            case 36:
                mRpath = getString(R.string.page37_data_hindi);
                break;
            case 37:
                mRpath = getString(R.string.page38_data_hindi);
                break;
            case 38:
                mRpath = getString(R.string.page39_data_hindi);
                break;
            case 39:
                mRpath = getString(R.string.page40_data_hindi);
                break;
            case 40:
                mRpath = getString(R.string.page41_data_hindi);
                break;
            case 41:
                mRpath = getString(R.string.page42_data_hindi);
                break;
            case 42:
                mRpath = getString(R.string.page43_data_hindi);
                break;
            case 43:
                mRpath = getString(R.string.page44_data_hindi);
                break;
            case 44:
                mRpath = getString(R.string.page45_data_hindi);
                break;
            case 45:
                mRpath = getString(R.string.page46_data_hindi);
                break;
            case 46:
                mRpath = getString(R.string.page47_data_hindi);
                break;
            case 47:
                mRpath = getString(R.string.page48_data_hindi);
                break;
            case 48:
                mRpath = getString(R.string.page49_data_hindi);
                break;
            // Index 49 gives page50_data_hindi, matching the English case for index 49, which
            // gives page50_data_english.
            case 49:
                mRpath = getString(R.string.page50_data_hindi);
                break;
            case 50:
                mRpath = getString(R.string.page51_data_hindi);
                break;
            case 51:
                mRpath = getString(R.string.page52_data_hindi);
                break;
            case 52:
                mRpath = getString(R.string.page53_data_hindi);
                break;
            case 53:
                mRpath = getString(R.string.page54_data_hindi);
                break;
            case 54:
                mRpath = getString(R.string.page55_data_hindi);
                break;
            case 55:
                mRpath = getString(R.string.page56_data_hindi);
                break;
            case 56:
                mRpath = getString(R.string.page57_data_hindi);
                break;
            case 57:
                mRpath = getString(R.string.page58_data_hindi);
                break;
            case 58:
                mRpath = getString(R.string.page59_data_hindi);
                break;
            case 59:
                mRpath = getString(R.string.page60_data_hindi);
                break;
            case 60:
                mRpath = getString(R.string.page61_data_hindi);
                break;
            case 61:
                mRpath = getString(R.string.page62_data_hindi);
                break;
            case 62:
                mRpath = getString(R.string.page63_data_hindi);
                break;
            case 63:
                mRpath = getString(R.string.page64_data_hindi);
                break;
            case 64:
                mRpath = getString(R.string.page65_data_hindi);
                break;
            case 65:
                mRpath = getString(R.string.page66_data_hindi);
                break;
            case 66:
                mRpath = getString(R.string.page67_data_hindi);
                break;
            case 67:
                mRpath = getString(R.string.page68_data_hindi);
                break;
            case 68:
                mRpath = getString(R.string.page69_data_hindi);
                break;
            case 69:
                mRpath = getString(R.string.page70_data_hindi);
                break;
            case 70:
                mRpath = getString(R.string.page71_data_hindi);
                break;
            case 71:
                mRpath = getString(R.string.page72_data_hindi);
                break;
            case 72:
                mRpath = getString(R.string.page73_data_hindi);
                break;
            case 73:
                mRpath = getString(R.string.page74_data_hindi);
                break;
            case 74:
                mRpath = getString(R.string.page75_data_hindi);
                break;
            case 75:
                mRpath = getString(R.string.page76_data_hindi);
                break;
            case 76:
                mRpath = getString(R.string.page77_data_hindi);
                break;
            case 77:
                mRpath = getString(R.string.page78_data_hindi);
                break;
            case 78:
                mRpath = getString(R.string.page79_data_hindi);
                break;
            case 79:
                mRpath = getString(R.string.page80_data_hindi);
                break;
            case 80:
                mRpath = getString(R.string.page81_data_hindi);
                break;
            case 81:
                mRpath = getString(R.string.page82_data_hindi);
                break;
            case 82:
                mRpath = getString(R.string.page83_data_hindi);
                break;
            case 83:
                mRpath = getString(R.string.page84_data_hindi);
                break;
            case 84:
                mRpath = getString(R.string.page85_data_hindi);
                break;
            case 85:
                mRpath = getString(R.string.page86_data_hindi);
                break;
            case 86:
                mRpath = getString(R.string.page87_data_hindi);
                break;
            case 87:
                mRpath = getString(R.string.page88_data_hindi);
                break;
            case 88:
                mRpath = getString(R.string.page89_data_hindi);
                break;
            case 89:
                mRpath = getString(R.string.page90_data_hindi);
                break;
            case 90:
                mRpath = getString(R.string.page91_data_hindi);
                break;
            case 91:
                mRpath = getString(R.string.page92_data_hindi);
                break;
            case 92:
                mRpath = getString(R.string.page93_data_hindi);
                break;
            case 93:
                mRpath = getString(R.string.page94_data_hindi);
                break;
            case 94:
                mRpath = getString(R.string.page95_data_hindi);
                break;
            case 95:
                mRpath = getString(R.string.page96_data_hindi);
                break;
            case 96:
                mRpath = getString(R.string.page97_data_hindi);
                break;
            case 97:
                mRpath = getString(R.string.page98_data_hindi);
                break;
            case 98:
                mRpath = getString(R.string.page99_data_hindi);
                break;
            // Index 99 gives page100_data_hindi, where the resource number first reaches three
            // digits.
            case 99:
                mRpath = getString(R.string.page100_data_hindi);
                break;
            case 100:
                mRpath = getString(R.string.page101_data_hindi);
                break;
            case 101:
                mRpath = getString(R.string.page102_data_hindi);
                break;
            case 102:
                mRpath = getString(R.string.page103_data_hindi);
                break;
            case 103:
                mRpath = getString(R.string.page104_data_hindi);
                break;
            case 104:
                mRpath = getString(R.string.page105_data_hindi);
                break;
            case 105:
                mRpath = getString(R.string.page106_data_hindi);
                break;
            case 106:
                mRpath = getString(R.string.page107_data_hindi);
                break;
            case 107:
                mRpath = getString(R.string.page108_data_hindi);
                break;
            case 108:
                mRpath = getString(R.string.page109_data_hindi);
                break;
            case 109:
                mRpath = getString(R.string.page110_data_hindi);
                break;
            case 110:
                mRpath = getString(R.string.page111_data_hindi);
                break;
            case 111:
                mRpath = getString(R.string.page112_data_hindi);
                break;
            case 112:
                mRpath = getString(R.string.page113_data_hindi);
                break;
            case 113:
                mRpath = getString(R.string.page114_data_hindi);
                break;
            case 114:
                mRpath = getString(R.string.page115_data_hindi);
                break;
            case 115:
                mRpath = getString(R.string.page116_data_hindi);
                break;
            case 116:
                mRpath = getString(R.string.page117_data_hindi);
                break;
            case 117:
                mRpath = getString(R.string.page118_data_hindi);
                break;
            case 118:
                mRpath = getString(R.string.page119_data_hindi);
                break;
            case 119:
                mRpath = getString(R.string.page120_data_hindi);
                break;
            case 120:
                mRpath = getString(R.string.page121_data_hindi);
                break;
            case 121:
                mRpath = getString(R.string.page122_data_hindi);
                break;
            case 122:
                mRpath = getString(R.string.page123_data_hindi);
                break;
            case 123:
                mRpath = getString(R.string.page124_data_hindi);
                break;
            case 124:
                mRpath = getString(R.string.page125_data_hindi);
                break;
            case 125:
                mRpath = getString(R.string.page126_data_hindi);
                break;
            case 126:
                mRpath = getString(R.string.page127_data_hindi);
                break;
            case 127:
                mRpath = getString(R.string.page128_data_hindi);
                break;
            case 128:
                mRpath = getString(R.string.page129_data_hindi);
                break;
            case 129:
                mRpath = getString(R.string.page130_data_hindi);
                break;
            case 130:
                mRpath = getString(R.string.page131_data_hindi);
                break;
            case 131:
                mRpath = getString(R.string.page132_data_hindi);
                break;
            case 132:
                mRpath = getString(R.string.page133_data_hindi);
                break;
            case 133:
                mRpath = getString(R.string.page134_data_hindi);
                break;
            case 134:
                mRpath = getString(R.string.page135_data_hindi);
                break;
            case 135:
                mRpath = getString(R.string.page136_data_hindi);
                break;
            case 136:
                mRpath = getString(R.string.page137_data_hindi);
                break;
            case 137:
                mRpath = getString(R.string.page138_data_hindi);
                break;
            case 138:
                mRpath = getString(R.string.page139_data_hindi);
                break;
            case 139:
                mRpath = getString(R.string.page140_data_hindi);
                break;
            case 140:
                mRpath = getString(R.string.page141_data_hindi);
                break;
            case 141:
                mRpath = getString(R.string.page142_data_hindi);
                break;
            case 142:
                mRpath = getString(R.string.page143_data_hindi);
                break;
            case 143:
                mRpath = getString(R.string.page144_data_hindi);
                break;
            case 144:
                mRpath = getString(R.string.page145_data_hindi);
                break;
            case 145:
                mRpath = getString(R.string.page146_data_hindi);
                break;
            case 146:
                mRpath = getString(R.string.page147_data_hindi);
                break;
            case 147:
                mRpath = getString(R.string.page148_data_hindi);
                break;
            case 148:
                mRpath = getString(R.string.page149_data_hindi);
                break;
            case 149:
                mRpath = getString(R.string.page150_data_hindi);
                break;
            // Index 150 gives page151_data_hindi. As in the other lookups, the index plus one
            // always names the resource.
            case 150:
                mRpath = getString(R.string.page151_data_hindi);
                break;
            case 151:
                mRpath = getString(R.string.page152_data_hindi);
                break;
            case 152:
                mRpath = getString(R.string.page153_data_hindi);
                break;
            case 153:
                mRpath = getString(R.string.page154_data_hindi);
                break;
            case 154:
                mRpath = getString(R.string.page155_data_hindi);
                break;
            case 155:
                mRpath = getString(R.string.page156_data_hindi);
                break;
            case 156:
                mRpath = getString(R.string.page157_data_hindi);
                break;
            case 157:
                mRpath = getString(R.string.page158_data_hindi);
                break;
            case 158:
                mRpath = getString(R.string.page159_data_hindi);
                break;
            case 159:
                mRpath = getString(R.string.page160_data_hindi);
                break;
            case 160:
                mRpath = getString(R.string.page161_data_hindi);
                break;
            case 161:
                mRpath = getString(R.string.page162_data_hindi);
                break;
            case 162:
                mRpath = getString(R.string.page163_data_hindi);
                break;
            case 163:
                mRpath = getString(R.string.page164_data_hindi);
                break;
            case 164:
                mRpath = getString(R.string.page165_data_hindi);
                break;
            case 165:
                mRpath = getString(R.string.page166_data_hindi);
                break;
            case 166:
                mRpath = getString(R.string.page167_data_hindi);
                break;
            case 167:
                mRpath = getString(R.string.page168_data_hindi);
                break;
            case 168:
                mRpath = getString(R.string.page169_data_hindi);
                break;
            case 169:
                mRpath = getString(R.string.page170_data_hindi);
                break;
            case 170:
                mRpath = getString(R.string.page171_data_hindi);
                break;
            case 171:
                mRpath = getString(R.string.page172_data_hindi);
                break;
            case 172:
                mRpath = getString(R.string.page173_data_hindi);
                break;
            case 173:
                mRpath = getString(R.string.page174_data_hindi);
                break;
            case 174:
                mRpath = getString(R.string.page175_data_hindi);
                break;
            case 175:
                mRpath = getString(R.string.page176_data_hindi);
                break;
            case 176:
                mRpath = getString(R.string.page177_data_hindi);
                break;
            case 177:
                mRpath = getString(R.string.page178_data_hindi);
                break;
            case 178:
                mRpath = getString(R.string.page179_data_hindi);
                break;
            case 179:
                mRpath = getString(R.string.page180_data_hindi);
                break;
            case 180:
                mRpath = getString(R.string.page181_data_hindi);
                break;
            case 181:
                mRpath = getString(R.string.page182_data_hindi);
                break;
            case 182:
                mRpath = getString(R.string.page183_data_hindi);
                break;
            case 183:
                mRpath = getString(R.string.page184_data_hindi);
                break;
            case 184:
                mRpath = getString(R.string.page185_data_hindi);
                break;
            case 185:
                mRpath = getString(R.string.page186_data_hindi);
                break;
            case 186:
                mRpath = getString(R.string.page187_data_hindi);
                break;
            case 187:
                mRpath = getString(R.string.page188_data_hindi);
                break;
            case 188:
                mRpath = getString(R.string.page189_data_hindi);
                break;
            case 189:
                mRpath = getString(R.string.page190_data_hindi);
                break;
            case 190:
                mRpath = getString(R.string.page191_data_hindi);
                break;
            case 191:
                mRpath = getString(R.string.page192_data_hindi);
                break;
            case 192:
                mRpath = getString(R.string.page193_data_hindi);
                break;
            case 193:
                mRpath = getString(R.string.page194_data_hindi);
                break;
            case 194:
                mRpath = getString(R.string.page195_data_hindi);
                break;
            case 195:
                mRpath = getString(R.string.page196_data_hindi);
                break;
            case 196:
                mRpath = getString(R.string.page197_data_hindi);
                break;
            case 197:
                mRpath = getString(R.string.page198_data_hindi);
                break;
            case 198:
                mRpath = getString(R.string.page199_data_hindi);
                break;
            case 199:
                mRpath = getString(R.string.page200_data_hindi);
                break;
            case 200:
                mRpath = getString(R.string.page201_data_hindi);
                break;
            case 201:
                mRpath = getString(R.string.page202_data_hindi);
                break;
            case 202:
                mRpath = getString(R.string.page203_data_hindi);
                break;
            case 203:
                mRpath = getString(R.string.page204_data_hindi);
                break;
            case 204:
                mRpath = getString(R.string.page205_data_hindi);
                break;
            case 205:
                mRpath = getString(R.string.page206_data_hindi);
                break;
            case 206:
                mRpath = getString(R.string.page207_data_hindi);
                break;
            case 207:
                mRpath = getString(R.string.page208_data_hindi);
                break;
            case 208:
                mRpath = getString(R.string.page209_data_hindi);
                break;
            case 209:
                mRpath = getString(R.string.page210_data_hindi);
                break;
            case 210:
                mRpath = getString(R.string.page211_data_hindi);
                break;
            case 211:
                mRpath = getString(R.string.page212_data_hindi);
                break;
            case 212:
                mRpath = getString(R.string.page213_data_hindi);
                break;
            case 213:
                mRpath = getString(R.string.page214_data_hindi);
                break;
            case 214:
                mRpath = getString(R.string.page215_data_hindi);
                break;
            // Index 215 is the last Hindi case and gives page216_data_hindi. It must stay aligned
            // with the last English and Gurmukhi cases, or switching language on that page would
            // turn it blank in one language.
            case 215:
                mRpath = getString(R.string.page216_data_hindi);
                break;
            // Out-of-range indexes give an empty Hindi page, the same result the other two lookups
            // give for those indexes.
            default:
                mRpath = "";
                break;
        }
        // The string is shown with the font loaded from GlobalVariables.pathHindi, which
        // onCreateView sets just before calling this method.
        return mRpath;
    }

    /**
     * Resolves the Gurmukhi text for a zero-based page index. Index n gives
     * page(n+1)_data_gurmukhi for n from 0 to 215, and "" otherwise. It is reached only when the
     * language code is exactly "pa", and its text is drawn with the font at GlobalVariables.path.
     */
    private String GetPathStringGurmukhi(int pagenumber) {
        // As in the other two lookups, the default branch guarantees mRpath is assigned before it
        // is returned.
        String mRpath;
        switch (pagenumber)
        {
            // Index 0 gives page1_data_gurmukhi, the Gurmukhi counterpart of page1 in the other
            // languages.
            case 0:
                mRpath = getString(R.string.page1_data_gurmukhi);
                break;
            case 1:
                mRpath = getString(R.string.page2_data_gurmukhi);
                break;
            case 2:
                mRpath = getString(R.string.page3_data_gurmukhi);
                break;
            case 3:
                mRpath = getString(R.string.page4_data_gurmukhi);
                break;
            case 4:
                mRpath = getString(R.string.page5_data_gurmukhi);
                break;
            case 5:
                mRpath = getString(R.string.page6_data_gurmukhi);
                break;
            case 6:
                mRpath = getString(R.string.page7_data_gurmukhi);
                break;
            case 7:
                mRpath = getString(R.string.page8_data_gurmukhi);
                break;
            case 8:
                mRpath = getString(R.string.page9_data_gurmukhi);
                break;
            // Index 9 gives page10_data_gurmukhi, the first two-digit resource number in this
            // lookup.
            case 9:
                mRpath = getString(R.string.page10_data_gurmukhi);
                break;
            case 10:
                mRpath = getString(R.string.page11_data_gurmukhi);
                break;
            case 11:
                mRpath = getString(R.string.page12_data_gurmukhi);
                break;
            case 12:
                mRpath = getString(R.string.page13_data_gurmukhi);
                break;
            case 13:
                mRpath = getString(R.string.page14_data_gurmukhi);
                break;
            case 14:
                mRpath = getString(R.string.page15_data_gurmukhi);
                break;
            case 15:
                mRpath = getString(R.string.page16_data_gurmukhi);
                break;
            case 16:
                mRpath = getString(R.string.page17_data_gurmukhi);
                break;
            case 17:
                mRpath = getString(R.string.page18_data_gurmukhi);
                break;
            case 18:
                mRpath = getString(R.string.page19_data_gurmukhi);
                break;
            case 19:
                mRpath = getString(R.string.page20_data_gurmukhi);
                break;
            case 20:
                mRpath = getString(R.string.page21_data_gurmukhi);
                break;
            case 21:
                mRpath = getString(R.string.page22_data_gurmukhi);
                break;
            case 22:
                mRpath = getString(R.string.page23_data_gurmukhi);
                break;
            case 23:
                mRpath = getString(R.string.page24_data_gurmukhi);
                break;
            case 24:
                mRpath = getString(R.string.page25_data_gurmukhi);
                break;
            case 25:
                mRpath = getString(R.string.page26_data_gurmukhi);
                break;
            case 26:
                mRpath = getString(R.string.page27_data_gurmukhi);
                break;
            case 27:
                mRpath = getString(R.string.page28_data_gurmukhi);
                break;
            case 28:
                mRpath = getString(R.string.page29_data_gurmukhi);
                break;
            case 29:
                mRpath = getString(R.string.page30_data_gurmukhi);
                break;
            case 30:
                mRpath = getString(R.string.page31_data_gurmukhi);
                break;
            case 31:
                mRpath = getString(R.string.page32_data_gurmukhi);
                break;
            case 32:
                mRpath = getString(R.string.page33_data_gurmukhi);
                break;
            case 33:
                mRpath = getString(R.string.page34_data_gurmukhi);
                break;
            case 34:
                mRpath = getString(R.string.page35_data_gurmukhi);
                break;
            case 35:
                mRpath = getString(R.string.page36_data_gurmukhi);
                break;
            case 36:
                mRpath = getString(R.string.page37_data_gurmukhi);
                break;
            case 37:
                mRpath = getString(R.string.page38_data_gurmukhi);
                break;
            case 38:
                mRpath = getString(R.string.page39_data_gurmukhi);
                break;
            case 39:
                mRpath = getString(R.string.page40_data_gurmukhi);
                break;
            case 40:
                mRpath = getString(R.string.page41_data_gurmukhi);
                break;
            case 41:
                mRpath = getString(R.string.page42_data_gurmukhi);
                break;
            case 42:
                mRpath = getString(R.string.page43_data_gurmukhi);
                break;
            case 43:
                mRpath = getString(R.string.page44_data_gurmukhi);
                break;
            case 44:
                mRpath = getString(R.string.page45_data_gurmukhi);
                break;
            case 45:
                mRpath = getString(R.string.page46_data_gurmukhi);
                break;
            case 46:
                mRpath = getString(R.string.page47_data_gurmukhi);
                break;
            case 47:
                mRpath = getString(R.string.page48_data_gurmukhi);
                break;
            case 48:
                mRpath = getString(R.string.page49_data_gurmukhi);
                break;
            // Index 49 gives page50_data_gurmukhi, shown in a view tagged "myview49".
            case 49:
                mRpath = getString(R.string.page50_data_gurmukhi);
                break;
            case 50:
                mRpath = getString(R.string.page51_data_gurmukhi);
                break;
            case 51:
                mRpath = getString(R.string.page52_data_gurmukhi);
                break;
            case 52:
                mRpath = getString(R.string.page53_data_gurmukhi);
                break;
            case 53:
                mRpath = getString(R.string.page54_data_gurmukhi);
                break;
            case 54:
                mRpath = getString(R.string.page55_data_gurmukhi);
                break;
            case 55:
                mRpath = getString(R.string.page56_data_gurmukhi);
                break;
            case 56:
                mRpath = getString(R.string.page57_data_gurmukhi);
                break;
            case 57:
                mRpath = getString(R.string.page58_data_gurmukhi);
                break;
            case 58:
                mRpath = getString(R.string.page59_data_gurmukhi);
                break;
            case 59:
                mRpath = getString(R.string.page60_data_gurmukhi);
                break;
            case 60:
                mRpath = getString(R.string.page61_data_gurmukhi);
                break;
            case 61:
                mRpath = getString(R.string.page62_data_gurmukhi);
                break;
            case 62:
                mRpath = getString(R.string.page63_data_gurmukhi);
                break;
            case 63:
                mRpath = getString(R.string.page64_data_gurmukhi);
                break;
            case 64:
                mRpath = getString(R.string.page65_data_gurmukhi);
                break;
            case 65:
                mRpath = getString(R.string.page66_data_gurmukhi);
                break;
            case 66:
                mRpath = getString(R.string.page67_data_gurmukhi);
                break;
            case 67:
                mRpath = getString(R.string.page68_data_gurmukhi);
                break;
            case 68:
                mRpath = getString(R.string.page69_data_gurmukhi);
                break;
            case 69:
                mRpath = getString(R.string.page70_data_gurmukhi);
                break;
            case 70:
                mRpath = getString(R.string.page71_data_gurmukhi);
                break;
            case 71:
                mRpath = getString(R.string.page72_data_gurmukhi);
                break;
            case 72:
                mRpath = getString(R.string.page73_data_gurmukhi);
                break;
            case 73:
                mRpath = getString(R.string.page74_data_gurmukhi);
                break;
            case 74:
                mRpath = getString(R.string.page75_data_gurmukhi);
                break;
            case 75:
                mRpath = getString(R.string.page76_data_gurmukhi);
                break;
            case 76:
                mRpath = getString(R.string.page77_data_gurmukhi);
                break;
            case 77:
                mRpath = getString(R.string.page78_data_gurmukhi);
                break;
            case 78:
                mRpath = getString(R.string.page79_data_gurmukhi);
                break;
            case 79:
                mRpath = getString(R.string.page80_data_gurmukhi);
                break;
            case 80:
                mRpath = getString(R.string.page81_data_gurmukhi);
                break;
            case 81:
                mRpath = getString(R.string.page82_data_gurmukhi);
                break;
            case 82:
                mRpath = getString(R.string.page83_data_gurmukhi);
                break;
            case 83:
                mRpath = getString(R.string.page84_data_gurmukhi);
                break;
            case 84:
                mRpath = getString(R.string.page85_data_gurmukhi);
                break;
            case 85:
                mRpath = getString(R.string.page86_data_gurmukhi);
                break;
            case 86:
                mRpath = getString(R.string.page87_data_gurmukhi);
                break;
            case 87:
                mRpath = getString(R.string.page88_data_gurmukhi);
                break;
            case 88:
                mRpath = getString(R.string.page89_data_gurmukhi);
                break;
            case 89:
                mRpath = getString(R.string.page90_data_gurmukhi);
                break;
            case 90:
                mRpath = getString(R.string.page91_data_gurmukhi);
                break;
            case 91:
                mRpath = getString(R.string.page92_data_gurmukhi);
                break;
            case 92:
                mRpath = getString(R.string.page93_data_gurmukhi);
                break;
            case 93:
                mRpath = getString(R.string.page94_data_gurmukhi);
                break;
            case 94:
                mRpath = getString(R.string.page95_data_gurmukhi);
                break;
            case 95:
                mRpath = getString(R.string.page96_data_gurmukhi);
                break;
            case 96:
                mRpath = getString(R.string.page97_data_gurmukhi);
                break;
            case 97:
                mRpath = getString(R.string.page98_data_gurmukhi);
                break;
            case 98:
                mRpath = getString(R.string.page99_data_gurmukhi);
                break;
            // Index 99 gives page100_data_gurmukhi, the first three-digit resource number in this
            // lookup.
            case 99:
                mRpath = getString(R.string.page100_data_gurmukhi);
                break;
            case 100:
                mRpath = getString(R.string.page101_data_gurmukhi);
                break;
            case 101:
                mRpath = getString(R.string.page102_data_gurmukhi);
                break;
            case 102:
                mRpath = getString(R.string.page103_data_gurmukhi);
                break;
            case 103:
                mRpath = getString(R.string.page104_data_gurmukhi);
                break;
            case 104:
                mRpath = getString(R.string.page105_data_gurmukhi);
                break;
            case 105:
                mRpath = getString(R.string.page106_data_gurmukhi);
                break;
            case 106:
                mRpath = getString(R.string.page107_data_gurmukhi);
                break;
            case 107:
                mRpath = getString(R.string.page108_data_gurmukhi);
                break;
            case 108:
                mRpath = getString(R.string.page109_data_gurmukhi);
                break;
            case 109:
                mRpath = getString(R.string.page110_data_gurmukhi);
                break;
            case 110:
                mRpath = getString(R.string.page111_data_gurmukhi);
                break;
            case 111:
                mRpath = getString(R.string.page112_data_gurmukhi);
                break;
            case 112:
                mRpath = getString(R.string.page113_data_gurmukhi);
                break;
            case 113:
                mRpath = getString(R.string.page114_data_gurmukhi);
                break;
            case 114:
                mRpath = getString(R.string.page115_data_gurmukhi);
                break;
            case 115:
                mRpath = getString(R.string.page116_data_gurmukhi);
                break;
            case 116:
                mRpath = getString(R.string.page117_data_gurmukhi);
                break;
            case 117:
                mRpath = getString(R.string.page118_data_gurmukhi);
                break;
            case 118:
                mRpath = getString(R.string.page119_data_gurmukhi);
                break;
            case 119:
                mRpath = getString(R.string.page120_data_gurmukhi);
                break;
            case 120:
                mRpath = getString(R.string.page121_data_gurmukhi);
                break;
            case 121:
                mRpath = getString(R.string.page122_data_gurmukhi);
                break;
            case 122:
                mRpath = getString(R.string.page123_data_gurmukhi);
                break;
            case 123:
                mRpath = getString(R.string.page124_data_gurmukhi);
                break;
            case 124:
                mRpath = getString(R.string.page125_data_gurmukhi);
                break;
            case 125:
                mRpath = getString(R.string.page126_data_gurmukhi);
                break;
            case 126:
                mRpath = getString(R.string.page127_data_gurmukhi);
                break;
            case 127:
                mRpath = getString(R.string.page128_data_gurmukhi);
                break;
            case 128:
                mRpath = getString(R.string.page129_data_gurmukhi);
                break;
            case 129:
                mRpath = getString(R.string.page130_data_gurmukhi);
                break;
            case 130:
                mRpath = getString(R.string.page131_data_gurmukhi);
                break;
            case 131:
                mRpath = getString(R.string.page132_data_gurmukhi);
                break;
            case 132:
                mRpath = getString(R.string.page133_data_gurmukhi);
                break;
            case 133:
                mRpath = getString(R.string.page134_data_gurmukhi);
                break;
            case 134:
                mRpath = getString(R.string.page135_data_gurmukhi);
                break;
            case 135:
                mRpath = getString(R.string.page136_data_gurmukhi);
                break;
            case 136:
                mRpath = getString(R.string.page137_data_gurmukhi);
                break;
            case 137:
                mRpath = getString(R.string.page138_data_gurmukhi);
                break;
            case 138:
                mRpath = getString(R.string.page139_data_gurmukhi);
                break;
            case 139:
                mRpath = getString(R.string.page140_data_gurmukhi);
                break;
            case 140:
                mRpath = getString(R.string.page141_data_gurmukhi);
                break;
            case 141:
                mRpath = getString(R.string.page142_data_gurmukhi);
                break;
            case 142:
                mRpath = getString(R.string.page143_data_gurmukhi);
                break;
            case 143:
                mRpath = getString(R.string.page144_data_gurmukhi);
                break;
            case 144:
                mRpath = getString(R.string.page145_data_gurmukhi);
                break;
            case 145:
                mRpath = getString(R.string.page146_data_gurmukhi);
                break;
            case 146:
                mRpath = getString(R.string.page147_data_gurmukhi);
                break;
            case 147:
                mRpath = getString(R.string.page148_data_gurmukhi);
                break;
            case 148:
                mRpath = getString(R.string.page149_data_gurmukhi);
                break;
            case 149:
                mRpath = getString(R.string.page150_data_gurmukhi);
                break;
            // Index 150 gives page151_data_gurmukhi. The same index selects page151 in the Hindi
            // and English lookups too, so a page keeps its position when the language changes.
            case 150:
                mRpath = getString(R.string.page151_data_gurmukhi);
                break;
            case 151:
                mRpath = getString(R.string.page152_data_gurmukhi);
                break;
            case 152:
                mRpath = getString(R.string.page153_data_gurmukhi);
                break;
            case 153:
                mRpath = getString(R.string.page154_data_gurmukhi);
                break;
            case 154:
                mRpath = getString(R.string.page155_data_gurmukhi);
                break;
            case 155:
                mRpath = getString(R.string.page156_data_gurmukhi);
                break;
            case 156:
                mRpath = getString(R.string.page157_data_gurmukhi);
                break;
            case 157:
                mRpath = getString(R.string.page158_data_gurmukhi);
                break;
            case 158:
                mRpath = getString(R.string.page159_data_gurmukhi);
                break;
            case 159:
                mRpath = getString(R.string.page160_data_gurmukhi);
                break;
            case 160:
                mRpath = getString(R.string.page161_data_gurmukhi);
                break;
            case 161:
                mRpath = getString(R.string.page162_data_gurmukhi);
                break;
            case 162:
                mRpath = getString(R.string.page163_data_gurmukhi);
                break;
            case 163:
                mRpath = getString(R.string.page164_data_gurmukhi);
                break;
            case 164:
                mRpath = getString(R.string.page165_data_gurmukhi);
                break;
            case 165:
                mRpath = getString(R.string.page166_data_gurmukhi);
                break;
            case 166:
                mRpath = getString(R.string.page167_data_gurmukhi);
                break;
            case 167:
                mRpath = getString(R.string.page168_data_gurmukhi);
                break;
            case 168:
                mRpath = getString(R.string.page169_data_gurmukhi);
                break;
            case 169:
                mRpath = getString(R.string.page170_data_gurmukhi);
                break;
            case 170:
                mRpath = getString(R.string.page171_data_gurmukhi);
                break;
            case 171:
                mRpath = getString(R.string.page172_data_gurmukhi);
                break;
            case 172:
                mRpath = getString(R.string.page173_data_gurmukhi);
                break;
            case 173:
                mRpath = getString(R.string.page174_data_gurmukhi);
                break;
            case 174:
                mRpath = getString(R.string.page175_data_gurmukhi);
                break;
            case 175:
                mRpath = getString(R.string.page176_data_gurmukhi);
                break;
            case 176:
                mRpath = getString(R.string.page177_data_gurmukhi);
                break;
            case 177:
                mRpath = getString(R.string.page178_data_gurmukhi);
                break;
            case 178:
                mRpath = getString(R.string.page179_data_gurmukhi);
                break;
            case 179:
                mRpath = getString(R.string.page180_data_gurmukhi);
                break;
            case 180:
                mRpath = getString(R.string.page181_data_gurmukhi);
                break;
            case 181:
                mRpath = getString(R.string.page182_data_gurmukhi);
                break;
            case 182:
                mRpath = getString(R.string.page183_data_gurmukhi);
                break;
            case 183:
                mRpath = getString(R.string.page184_data_gurmukhi);
                break;
            case 184:
                mRpath = getString(R.string.page185_data_gurmukhi);
                break;
            case 185:
                mRpath = getString(R.string.page186_data_gurmukhi);
                break;
            case 186:
                mRpath = getString(R.string.page187_data_gurmukhi);
                break;
            case 187:
                mRpath = getString(R.string.page188_data_gurmukhi);
                break;
            case 188:
                mRpath = getString(R.string.page189_data_gurmukhi);
                break;
            case 189:
                mRpath = getString(R.string.page190_data_gurmukhi);
                break;
            case 190:
                mRpath = getString(R.string.page191_data_gurmukhi);
                break;
            case 191:
                mRpath = getString(R.string.page192_data_gurmukhi);
                break;
            case 192:
                mRpath = getString(R.string.page193_data_gurmukhi);
                break;
            case 193:
                mRpath = getString(R.string.page194_data_gurmukhi);
                break;
            case 194:
                mRpath = getString(R.string.page195_data_gurmukhi);
                break;
            case 195:
                mRpath = getString(R.string.page196_data_gurmukhi);
                break;
            case 196:
                mRpath = getString(R.string.page197_data_gurmukhi);
                break;
            case 197:
                mRpath = getString(R.string.page198_data_gurmukhi);
                break;
            case 198:
                mRpath = getString(R.string.page199_data_gurmukhi);
                break;
            case 199:
                mRpath = getString(R.string.page200_data_gurmukhi);
                break;
            case 200:
                mRpath = getString(R.string.page201_data_gurmukhi);
                break;
            case 201:
                mRpath = getString(R.string.page202_data_gurmukhi);
                break;
            case 202:
                mRpath = getString(R.string.page203_data_gurmukhi);
                break;
            case 203:
                mRpath = getString(R.string.page204_data_gurmukhi);
                break;
            case 204:
                mRpath = getString(R.string.page205_data_gurmukhi);
                break;
            case 205:
                mRpath = getString(R.string.page206_data_gurmukhi);
                break;
            case 206:
                mRpath = getString(R.string.page207_data_gurmukhi);
                break;
            case 207:
                mRpath = getString(R.string.page208_data_gurmukhi);
                break;
            case 208:
                mRpath = getString(R.string.page209_data_gurmukhi);
                break;
            case 209:
                mRpath = getString(R.string.page210_data_gurmukhi);
                break;
            case 210:
                mRpath = getString(R.string.page211_data_gurmukhi);
                break;
            case 211:
                mRpath = getString(R.string.page212_data_gurmukhi);
                break;
            case 212:
                mRpath = getString(R.string.page213_data_gurmukhi);
                break;
            case 213:
                mRpath = getString(R.string.page214_data_gurmukhi);
                break;
            case 214:
                mRpath = getString(R.string.page215_data_gurmukhi);
                break;
            // Index 215 is the last Gurmukhi case and gives page216_data_gurmukhi, so all three
            // lookups cover the same 216 indexes, 0 to 215.
            case 215:
                mRpath = getString(R.string.page216_data_gurmukhi);
                break;
            // Any index outside 0 to 215 yields an empty Gurmukhi page.
            default:
                mRpath = "";
                break;
        }
        // The result is passed to setText on the page TextView, where the font size from
        // "fontsize" is applied after the text is set.
        return mRpath;
    }
}
