/*
 * Shows one page of translated meaning text in a dialog, taking its language, font, colours, size
 * and page from the app's default SharedPreferences. onCreateView reads the language code and
 * loads the matching typeface from assets. It then asks one of three private lookup methods for
 * the page text; each reads the same page-index key and maps it to a string resource. The text is
 * styled line by line: a '#' marker splits a line into a part in the language font and a part in
 * the default font. The lines are then joined into one spannable and shown in a TextView. The
 * preferences are the only shared state, and nothing is cached, so every creation of the view
 * rereads every setting.
 */
package com.fenbetor.sukhmanisahib;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.Objects;

/**
 * A DialogFragment that declares no instance fields. When the fragment manager recreates it, it
 * builds the same view as long as the stored preference values have not changed.
 */
public class PageMeaning extends DialogFragment {

    /**
     * Factory that attaches the given bundle as the fragment's arguments and returns the new
     * dialog. setArguments throws IllegalStateException once a fragment's state is saved, so it is
     * called on the freshly constructed instance, before any transaction.
     */
    public static PageMeaning newInstance(Bundle bundle) {
        PageMeaning frag = new PageMeaning();
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Builds the whole dialog body in one pass: night background, language and font choice, page
     * lookup, per-line spans, text size, then the close button. The fragment must be attached to
     * an activity here, because getActivity() goes through Objects.requireNonNull, which throws
     * NullPointerException otherwise. The getString and getResources calls also need an attached
     * context.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself. A
        // view attached here would already have a parent when the framework tried to add it.
        View view = inflater.inflate(R.layout.pagemeaning, container, false);
        TextView uiSelectedPage = view.findViewById(R.id.meaning_page1);
        // Setting the typeface to null resets the TextView to the platform default face. Only text
        // covered by a CustomTypefaceSpan below shows the language font. Unmarked lines and text
        // after a line's '#' keep the default face.
        uiSelectedPage.setTypeface(null);
        // Keys read from this one preferences file are NightMode, Language, txtViewTextColor,
        // fontsize and ButtonDrawable. The lookup methods also read SelectedMeaningPage. Each read
        // supplies its own default, so a fresh install with no keys still renders: day colours,
        // page index 0, and the GlobalVariables defaults for the rest.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The RelativeLayout is looked up only so that night mode can repaint its background;
        // nothing else in this method touches it.
        RelativeLayout relativeLayout = view.findViewById(R.id.layout);
        // Night mode is a string flag, not a boolean. A missing key falls back to "No", which
        // leaves day colours on. The value is read once and reused by every line in the loop
        // below, so every line of one view uses the same mode.
        String strNightMode = prefs.getString("NightMode", "No");
        // The comparison is exact and case-sensitive. Only "Yes" turns night mode on; "yes", "YES"
        // or any other text behaves like day mode.
        if (strNightMode.equals("Yes")) {
            // Only the night case sets a background colour. In day mode the background defined in
            // the layout resource stays as it is.
            relativeLayout.setBackgroundColor(getResources().getColor(R.color.blackColor));
        }
        // tf and pagePath are assigned in every switch branch, including default, so both are
        // definitely assigned after the switch. pagePath is never null, because each lookup method
        // assigns its result on every path.
        Typeface tf;
        String pagePath;
        String strMeaningLanguage;
        // When the Language key is absent, the code comes from GlobalVariables.language. The same
        // key decides both which font is loaded and which set of page resources is read, so font
        // and text always change together.
        strMeaningLanguage = prefs.getString("Language", GlobalVariables.language);
        // A switch on a String throws NullPointerException when the value is null. Neither the
        // stored language value nor the GlobalVariables default may be null. Matching is exact, so
        // only lowercase "hi" and "pa" select their branches.
        switch (strMeaningLanguage) {
            // The Hindi branch pairs the font at GlobalVariables.pathHindi with text from
            // GetPathStringHindi. The font is applied later to the part of each marked line before
            // its last '#'.
            case "hi":  // Hindi
                // Typeface.createFromAsset loads the font file from the app's assets each time the
                // view is created. This class keeps no cached Typeface between dialogs.
                tf = Typeface.createFromAsset(Objects.requireNonNull(getActivity()).getAssets(), GlobalVariables.pathHindi);
                pagePath = GetPathStringHindi(prefs);
                break;
            // The Gurmukhi branch takes its font from the asset path in GlobalVariables.path and
            // its text from GetPathStringGurmukhi.
            case "pa": // Gurmukhi
                tf = Typeface.createFromAsset(Objects.requireNonNull(getActivity()).getAssets(), GlobalVariables.path);
                pagePath = GetPathStringGurmukhi(prefs);
                break;
            // Any code other than "hi" or "pa" lands here, including "en", an empty string or an
            // unknown code. Those values get English text and the font at
            // GlobalVariables.pathEnglish.
            default: // English
                tf = Typeface.createFromAsset(Objects.requireNonNull(getActivity()).getAssets(), GlobalVariables.pathEnglish);
                pagePath = GetPathStringEnglish(prefs);
                break;
        }
        // The page text is cut at line breaks, and String.split drops trailing empty pieces. For
        // example, "a\n\nb\n" gives three lines: "a", "" and "b". Inner blank lines survive and
        // trailing ones vanish. An empty page string gives a single empty line.
        String[] TxtStripes = pagePath.split("\n");
        // uiText collects the styled lines. Every line is appended followed by '\n', so the
        // finished text always ends with one newline, even after the last line.
        SpannableStringBuilder uiText = new SpannableStringBuilder();
        // Lines are processed in resource order, and each one is styled on its own. A marker on
        // one line never affects the spans of another line.
        for (String line : TxtStripes) {
            // Each line gets its own builder, so span offsets such as 0 and pos are relative to
            // the line. When the builder is appended to uiText, its spans move with it to the
            // line's position in the full text.
            SpannableStringBuilder spnStr = new SpannableStringBuilder(line);
            // A line counts as marked if it holds '#' anywhere. With several markers only the last
            // one divides the line, and earlier ones stay visible inside the font span. For
            // example, "a#b#c" displays as "a#bc" with "a#b" in the language font.
            if (line.contains("#")) {
                // text before the last '#' gets the language typeface; the marker itself is removed
                final int pos = line.lastIndexOf("#");
                // The language font covers offsets 0 up to, but not including, pos. For "abc#def",
                // pos is 3 and the span covers "abc". When '#' is the first character, pos is 0
                // and the span covers nothing. The span's flags argument is Spanned.SPAN_PRIORITY
                // rather than an inclusive or exclusive mode.
                spnStr.setSpan(new CustomTypefaceSpan("", tf), 0, pos, Spanned.SPAN_PRIORITY);
                // This colour preference is read once per marked line and is used only in day
                // mode. Color.parseColor throws IllegalArgumentException for text it cannot parse,
                // so the stored value must be a form it accepts, such as "#RRGGBB" or a supported
                // colour name.
                String strTxtViewColor = prefs.getString("txtViewTextColor", GlobalVariables.txtView_TextColor);
                // The colour span covers the whole line, including the '#' still present at this
                // point. The removal below shrinks the span by one character instead of leaving a
                // gap.
                if (strNightMode.equals("Yes")) {
                    // In night mode a marked line is off-white from its first to its last
                    // character, whatever the txtViewTextColor preference holds.
                    spnStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.offWhite)), 0, line.length(), 0);
                } else {
                    // In day mode a marked line takes the user's chosen colour. For "abc#def", the
                    // span covers 0 to 7 before the marker is removed.
                    spnStr.setSpan(new ForegroundColorSpan(Color.parseColor(strTxtViewColor)), 0, line.length(), 0);
                }
                // The marker is removed only after the spans are set, so pos is still the right
                // end offset for the font span. After "abc#def" loses its '#', it reads "abcdef":
                // the colour span covers all 6 characters and the font span still covers "abc".
                spnStr.replace(pos, pos + 1, "");
            } else {
                // Unmarked lines get no language font, only a colour, so they render in the
                // default face set earlier on the TextView.
                if (strNightMode.equals("Yes")) {
                    // At night, unmarked lines use the same off-white as marked lines, so the
                    // whole page shares one text colour.
                    spnStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.offWhite)), 0, line.length(), 0);
                } else {
                    // In day mode, unmarked lines are always black; the txtViewTextColor
                    // preference does not apply to them. A changed text colour therefore tints
                    // only lines that contain '#'.
                    spnStr.setSpan(new ForegroundColorSpan(Color.BLACK), 0, line.length(), 0);
                }
            }
            // Appending copies the line together with its spans into uiText. The per-line builder
            // is then no longer used.
            uiText.append(spnStr);
            // The newline is added outside spnStr, so it carries none of the line's spans.
            uiText.append('\n');
        }
        // The finished spannable is set in one call, so the TextView lays out the whole page once,
        // with all fonts and colours in place.
        uiSelectedPage.setText(uiText);
        // The size preference is in scaled pixels (sp), so the system font-scale setting
        // multiplies it further. The key must hold a float: SharedPreferences.getFloat throws
        // ClassCastException for a value stored under another type. When the key is missing,
        // GlobalVariables.fontsize is used.
        uiSelectedPage.setTextSize(TypedValue.COMPLEX_UNIT_SP, prefs.getFloat("fontsize", GlobalVariables.fontsize));
        // The close button is marked final because the click lambda below captures the surrounding
        // scope; the lambda itself only calls dismiss.
        final Button uiCancel = view.findViewById(R.id.CloseButton);
        // The button background is a drawable resource ID stored as an int preference. When it is
        // absent, GlobalVariables.button_drawable is used.
        uiCancel.setBackgroundResource(prefs.getInt("ButtonDrawable", GlobalVariables.button_drawable));
        // Clicking the button calls dismiss(), which closes the dialog and removes the fragment.
        uiCancel.setOnClickListener(v -> dismiss());
        // Returning the view hands it to the DialogFragment, which places it inside its dialog
        // window.
        return view;
    }

    /**
     * Maps the page index stored under SelectedMeaningPage to one of 216 English string resources
     * and returns that text. Being private, it is reached only from the default branch of
     * onCreateView's language switch. Index 0 gives page1 and 215 gives page216; any other value,
     * including a negative one, gives an empty string. It calls getString, which needs the
     * fragment attached to a context; that holds during onCreateView.
     */
    private String GetPathStringEnglish(SharedPreferences prefs) {
        String str1;
        // A missing key falls back to 0, the first page. The Hindi and Gurmukhi lookups read the
        // same key, so one stored index selects the same page number in all three languages.
        // getInt throws ClassCastException if the key was written with another type.
        int TagNo = prefs.getInt("SelectedMeaningPage", 0);
        // The case labels run from 0 to 215 without gaps. Each label n returns the resource whose
        // suffix is n + 1.
        switch (TagNo) {
            // Index 0 returns the resource suffixed page1; every case below follows the same
            // off-by-one rule from the zero-based index to the one-based name.
            case 0:
                str1 = getString(R.string.meaning_english_page1);
                break;
            case 1:
                str1 = getString(R.string.meaning_english_page2);
                break;
            case 2:
                str1 = getString(R.string.meaning_english_page3);
                break;
            case 3:
                str1 = getString(R.string.meaning_english_page4);
                break;
            case 4:
                str1 = getString(R.string.meaning_english_page5);
                break;
            case 5:
                str1 = getString(R.string.meaning_english_page6);
                break;
            case 6:
                str1 = getString(R.string.meaning_english_page7);
                break;
            case 7:
                str1 = getString(R.string.meaning_english_page8);
                break;
            case 8:
                str1 = getString(R.string.meaning_english_page9);
                break;
            // Index 9 is where the suffix gains a second digit: 9 + 1 gives page10, so a stored
            // value of 9 shows the tenth English page.
            case 9:
                str1 = getString(R.string.meaning_english_page10);
                break;
            case 10:
                str1 = getString(R.string.meaning_english_page11);
                break;
            case 11:
                str1 = getString(R.string.meaning_english_page12);
                break;
            case 12:
                str1 = getString(R.string.meaning_english_page13);
                break;
            case 13:
                str1 = getString(R.string.meaning_english_page14);
                break;
            case 14:
                str1 = getString(R.string.meaning_english_page15);
                break;
            case 15:
                str1 = getString(R.string.meaning_english_page16);
                break;
            case 16:
                str1 = getString(R.string.meaning_english_page17);
                break;
            case 17:
                str1 = getString(R.string.meaning_english_page18);
                break;
            case 18:
                str1 = getString(R.string.meaning_english_page19);
                break;
            case 19:
                str1 = getString(R.string.meaning_english_page20);
                break;
            case 20:
                str1 = getString(R.string.meaning_english_page21);
                break;
            case 21:
                str1 = getString(R.string.meaning_english_page22);
                break;
            case 22:
                str1 = getString(R.string.meaning_english_page23);
                break;
            case 23:
                str1 = getString(R.string.meaning_english_page24);
                break;
            case 24:
                str1 = getString(R.string.meaning_english_page25);
                break;
            case 25:
                str1 = getString(R.string.meaning_english_page26);
                break;
            case 26:
                str1 = getString(R.string.meaning_english_page27);
                break;
            case 27:
                str1 = getString(R.string.meaning_english_page28);
                break;
            case 28:
                str1 = getString(R.string.meaning_english_page29);
                break;
            case 29:
                str1 = getString(R.string.meaning_english_page30);
                break;
            case 30:
                str1 = getString(R.string.meaning_english_page31);
                break;
            case 31:
                str1 = getString(R.string.meaning_english_page32);
                break;
            case 32:
                str1 = getString(R.string.meaning_english_page33);
                break;
            case 33:
                str1 = getString(R.string.meaning_english_page34);
                break;
            case 34:
                str1 = getString(R.string.meaning_english_page35);
                break;
            case 35:
                str1 = getString(R.string.meaning_english_page36);
                break;
            case 36:
                str1 = getString(R.string.meaning_english_page37);
                break;
            case 37:
                str1 = getString(R.string.meaning_english_page38);
                break;
            case 38:
                str1 = getString(R.string.meaning_english_page39);
                break;
            case 39:
                str1 = getString(R.string.meaning_english_page40);
                break;
            case 40:
                str1 = getString(R.string.meaning_english_page41);
                break;
            case 41:
                str1 = getString(R.string.meaning_english_page42);
                break;
            case 42:
                str1 = getString(R.string.meaning_english_page43);
                break;
            case 43:
                str1 = getString(R.string.meaning_english_page44);
                break;
            case 44:
                str1 = getString(R.string.meaning_english_page45);
                break;
            case 45:
                str1 = getString(R.string.meaning_english_page46);
                break;
            case 46:
                str1 = getString(R.string.meaning_english_page47);
                break;
            case 47:
                str1 = getString(R.string.meaning_english_page48);
                break;
            case 48:
                str1 = getString(R.string.meaning_english_page49);
                break;
            // Worked trace: with SelectedMeaningPage 49 and Language "en", onCreateView takes its
            // default branch and pairs the pathEnglish font with this method's result. The method
            // lands on this case and returns page50. That text is then split on line breaks and
            // styled line by line.
            case 49:
                str1 = getString(R.string.meaning_english_page50);
                break;
            case 50:
                str1 = getString(R.string.meaning_english_page51);
                break;
            case 51:
                str1 = getString(R.string.meaning_english_page52);
                break;
            case 52:
                str1 = getString(R.string.meaning_english_page53);
                break;
            case 53:
                str1 = getString(R.string.meaning_english_page54);
                break;
            case 54:
                str1 = getString(R.string.meaning_english_page55);
                break;
            case 55:
                str1 = getString(R.string.meaning_english_page56);
                break;
            case 56:
                str1 = getString(R.string.meaning_english_page57);
                break;
            case 57:
                str1 = getString(R.string.meaning_english_page58);
                break;
            case 58:
                str1 = getString(R.string.meaning_english_page59);
                break;
            case 59:
                str1 = getString(R.string.meaning_english_page60);
                break;
            case 60:
                str1 = getString(R.string.meaning_english_page61);
                break;
            case 61:
                str1 = getString(R.string.meaning_english_page62);
                break;
            case 62:
                str1 = getString(R.string.meaning_english_page63);
                break;
            case 63:
                str1 = getString(R.string.meaning_english_page64);
                break;
            case 64:
                str1 = getString(R.string.meaning_english_page65);
                break;
            case 65:
                str1 = getString(R.string.meaning_english_page66);
                break;
            case 66:
                str1 = getString(R.string.meaning_english_page67);
                break;
            case 67:
                str1 = getString(R.string.meaning_english_page68);
                break;
            case 68:
                str1 = getString(R.string.meaning_english_page69);
                break;
            case 69:
                str1 = getString(R.string.meaning_english_page70);
                break;
            case 70:
                str1 = getString(R.string.meaning_english_page71);
                break;
            case 71:
                str1 = getString(R.string.meaning_english_page72);
                break;
            case 72:
                str1 = getString(R.string.meaning_english_page73);
                break;
            case 73:
                str1 = getString(R.string.meaning_english_page74);
                break;
            case 74:
                str1 = getString(R.string.meaning_english_page75);
                break;
            case 75:
                str1 = getString(R.string.meaning_english_page76);
                break;
            case 76:
                str1 = getString(R.string.meaning_english_page77);
                break;
            case 77:
                str1 = getString(R.string.meaning_english_page78);
                break;
            case 78:
                str1 = getString(R.string.meaning_english_page79);
                break;
            case 79:
                str1 = getString(R.string.meaning_english_page80);
                break;
            case 80:
                str1 = getString(R.string.meaning_english_page81);
                break;
            case 81:
                str1 = getString(R.string.meaning_english_page82);
                break;
            case 82:
                str1 = getString(R.string.meaning_english_page83);
                break;
            case 83:
                str1 = getString(R.string.meaning_english_page84);
                break;
            case 84:
                str1 = getString(R.string.meaning_english_page85);
                break;
            case 85:
                str1 = getString(R.string.meaning_english_page86);
                break;
            case 86:
                str1 = getString(R.string.meaning_english_page87);
                break;
            case 87:
                str1 = getString(R.string.meaning_english_page88);
                break;
            case 88:
                str1 = getString(R.string.meaning_english_page89);
                break;
            case 89:
                str1 = getString(R.string.meaning_english_page90);
                break;
            case 90:
                str1 = getString(R.string.meaning_english_page91);
                break;
            case 91:
                str1 = getString(R.string.meaning_english_page92);
                break;
            case 92:
                str1 = getString(R.string.meaning_english_page93);
                break;
            case 93:
                str1 = getString(R.string.meaning_english_page94);
                break;
            case 94:
                str1 = getString(R.string.meaning_english_page95);
                break;
            case 95:
                str1 = getString(R.string.meaning_english_page96);
                break;
            case 96:
                str1 = getString(R.string.meaning_english_page97);
                break;
            case 97:
                str1 = getString(R.string.meaning_english_page98);
                break;
            case 98:
                str1 = getString(R.string.meaning_english_page99);
                break;
            // Index 99 returns page100, the first three-digit suffix. From here on the names have
            // three digits while the labels still count from zero.
            case 99:
                str1 = getString(R.string.meaning_english_page100);
                break;
            case 100:
                str1 = getString(R.string.meaning_english_page101);
                break;
            case 101:
                str1 = getString(R.string.meaning_english_page102);
                break;
            case 102:
                str1 = getString(R.string.meaning_english_page103);
                break;
            case 103:
                str1 = getString(R.string.meaning_english_page104);
                break;
            case 104:
                str1 = getString(R.string.meaning_english_page105);
                break;
            case 105:
                str1 = getString(R.string.meaning_english_page106);
                break;
            case 106:
                str1 = getString(R.string.meaning_english_page107);
                break;
            case 107:
                str1 = getString(R.string.meaning_english_page108);
                break;
            case 108:
                str1 = getString(R.string.meaning_english_page109);
                break;
            case 109:
                str1 = getString(R.string.meaning_english_page110);
                break;
            case 110:
                str1 = getString(R.string.meaning_english_page111);
                break;
            case 111:
                str1 = getString(R.string.meaning_english_page112);
                break;
            case 112:
                str1 = getString(R.string.meaning_english_page113);
                break;
            case 113:
                str1 = getString(R.string.meaning_english_page114);
                break;
            case 114:
                str1 = getString(R.string.meaning_english_page115);
                break;
            case 115:
                str1 = getString(R.string.meaning_english_page116);
                break;
            case 116:
                str1 = getString(R.string.meaning_english_page117);
                break;
            case 117:
                str1 = getString(R.string.meaning_english_page118);
                break;
            case 118:
                str1 = getString(R.string.meaning_english_page119);
                break;
            case 119:
                str1 = getString(R.string.meaning_english_page120);
                break;
            case 120:
                str1 = getString(R.string.meaning_english_page121);
                break;
            case 121:
                str1 = getString(R.string.meaning_english_page122);
                break;
            case 122:
                str1 = getString(R.string.meaning_english_page123);
                break;
            case 123:
                str1 = getString(R.string.meaning_english_page124);
                break;
            case 124:
                str1 = getString(R.string.meaning_english_page125);
                break;
            case 125:
                str1 = getString(R.string.meaning_english_page126);
                break;
            case 126:
                str1 = getString(R.string.meaning_english_page127);
                break;
            case 127:
                str1 = getString(R.string.meaning_english_page128);
                break;
            case 128:
                str1 = getString(R.string.meaning_english_page129);
                break;
            case 129:
                str1 = getString(R.string.meaning_english_page130);
                break;
            case 130:
                str1 = getString(R.string.meaning_english_page131);
                break;
            case 131:
                str1 = getString(R.string.meaning_english_page132);
                break;
            case 132:
                str1 = getString(R.string.meaning_english_page133);
                break;
            case 133:
                str1 = getString(R.string.meaning_english_page134);
                break;
            case 134:
                str1 = getString(R.string.meaning_english_page135);
                break;
            case 135:
                str1 = getString(R.string.meaning_english_page136);
                break;
            case 136:
                str1 = getString(R.string.meaning_english_page137);
                break;
            case 137:
                str1 = getString(R.string.meaning_english_page138);
                break;
            case 138:
                str1 = getString(R.string.meaning_english_page139);
                break;
            case 139:
                str1 = getString(R.string.meaning_english_page140);
                break;
            case 140:
                str1 = getString(R.string.meaning_english_page141);
                break;
            case 141:
                str1 = getString(R.string.meaning_english_page142);
                break;
            case 142:
                str1 = getString(R.string.meaning_english_page143);
                break;
            case 143:
                str1 = getString(R.string.meaning_english_page144);
                break;
            case 144:
                str1 = getString(R.string.meaning_english_page145);
                break;
            case 145:
                str1 = getString(R.string.meaning_english_page146);
                break;
            case 146:
                str1 = getString(R.string.meaning_english_page147);
                break;
            case 147:
                str1 = getString(R.string.meaning_english_page148);
                break;
            case 148:
                str1 = getString(R.string.meaning_english_page149);
                break;
            // To find the resource for any index, add one to the label: 149 reads page150. Each
            // call to getString reads the text afresh, and nothing is stored in this class between
            // dialogs.
            case 149:
                str1 = getString(R.string.meaning_english_page150);
                break;
            case 150:
                str1 = getString(R.string.meaning_english_page151);
                break;
            case 151:
                str1 = getString(R.string.meaning_english_page152);
                break;
            case 152:
                str1 = getString(R.string.meaning_english_page153);
                break;
            case 153:
                str1 = getString(R.string.meaning_english_page154);
                break;
            case 154:
                str1 = getString(R.string.meaning_english_page155);
                break;
            case 155:
                str1 = getString(R.string.meaning_english_page156);
                break;
            case 156:
                str1 = getString(R.string.meaning_english_page157);
                break;
            case 157:
                str1 = getString(R.string.meaning_english_page158);
                break;
            case 158:
                str1 = getString(R.string.meaning_english_page159);
                break;
            case 159:
                str1 = getString(R.string.meaning_english_page160);
                break;
            case 160:
                str1 = getString(R.string.meaning_english_page161);
                break;
            case 161:
                str1 = getString(R.string.meaning_english_page162);
                break;
            case 162:
                str1 = getString(R.string.meaning_english_page163);
                break;
            case 163:
                str1 = getString(R.string.meaning_english_page164);
                break;
            case 164:
                str1 = getString(R.string.meaning_english_page165);
                break;
            case 165:
                str1 = getString(R.string.meaning_english_page166);
                break;
            case 166:
                str1 = getString(R.string.meaning_english_page167);
                break;
            case 167:
                str1 = getString(R.string.meaning_english_page168);
                break;
            case 168:
                str1 = getString(R.string.meaning_english_page169);
                break;
            case 169:
                str1 = getString(R.string.meaning_english_page170);
                break;
            case 170:
                str1 = getString(R.string.meaning_english_page171);
                break;
            case 171:
                str1 = getString(R.string.meaning_english_page172);
                break;
            case 172:
                str1 = getString(R.string.meaning_english_page173);
                break;
            case 173:
                str1 = getString(R.string.meaning_english_page174);
                break;
            case 174:
                str1 = getString(R.string.meaning_english_page175);
                break;
            case 175:
                str1 = getString(R.string.meaning_english_page176);
                break;
            case 176:
                str1 = getString(R.string.meaning_english_page177);
                break;
            case 177:
                str1 = getString(R.string.meaning_english_page178);
                break;
            case 178:
                str1 = getString(R.string.meaning_english_page179);
                break;
            case 179:
                str1 = getString(R.string.meaning_english_page180);
                break;
            case 180:
                str1 = getString(R.string.meaning_english_page181);
                break;
            case 181:
                str1 = getString(R.string.meaning_english_page182);
                break;
            case 182:
                str1 = getString(R.string.meaning_english_page183);
                break;
            case 183:
                str1 = getString(R.string.meaning_english_page184);
                break;
            case 184:
                str1 = getString(R.string.meaning_english_page185);
                break;
            case 185:
                str1 = getString(R.string.meaning_english_page186);
                break;
            case 186:
                str1 = getString(R.string.meaning_english_page187);
                break;
            case 187:
                str1 = getString(R.string.meaning_english_page188);
                break;
            case 188:
                str1 = getString(R.string.meaning_english_page189);
                break;
            case 189:
                str1 = getString(R.string.meaning_english_page190);
                break;
            case 190:
                str1 = getString(R.string.meaning_english_page191);
                break;
            case 191:
                str1 = getString(R.string.meaning_english_page192);
                break;
            case 192:
                str1 = getString(R.string.meaning_english_page193);
                break;
            case 193:
                str1 = getString(R.string.meaning_english_page194);
                break;
            case 194:
                str1 = getString(R.string.meaning_english_page195);
                break;
            case 195:
                str1 = getString(R.string.meaning_english_page196);
                break;
            case 196:
                str1 = getString(R.string.meaning_english_page197);
                break;
            case 197:
                str1 = getString(R.string.meaning_english_page198);
                break;
            case 198:
                str1 = getString(R.string.meaning_english_page199);
                break;
            case 199:
                str1 = getString(R.string.meaning_english_page200);
                break;
            case 200:
                str1 = getString(R.string.meaning_english_page201);
                break;
            case 201:
                str1 = getString(R.string.meaning_english_page202);
                break;
            case 202:
                str1 = getString(R.string.meaning_english_page203);
                break;
            case 203:
                str1 = getString(R.string.meaning_english_page204);
                break;
            case 204:
                str1 = getString(R.string.meaning_english_page205);
                break;
            case 205:
                str1 = getString(R.string.meaning_english_page206);
                break;
            case 206:
                str1 = getString(R.string.meaning_english_page207);
                break;
            case 207:
                str1 = getString(R.string.meaning_english_page208);
                break;
            case 208:
                str1 = getString(R.string.meaning_english_page209);
                break;
            case 209:
                str1 = getString(R.string.meaning_english_page210);
                break;
            case 210:
                str1 = getString(R.string.meaning_english_page211);
                break;
            case 211:
                str1 = getString(R.string.meaning_english_page212);
                break;
            case 212:
                str1 = getString(R.string.meaning_english_page213);
                break;
            case 213:
                str1 = getString(R.string.meaning_english_page214);
                break;
            case 214:
                str1 = getString(R.string.meaning_english_page215);
                break;
            // Index 215 is the last mapped value and returns page216. Labels 0 to 215 inclusive
            // give 216 pages in all.
            case 215:
                str1 = getString(R.string.meaning_english_page216);
                break;
            // Indexes outside 0 to 215, such as -1 or 216, land here. onCreateView splits the
            // empty string into one empty line, so the dialog shows a lone newline with no page
            // text, and no exception is raised.
            default:
                str1 = "";
                break;
        }
        // str1 is assigned on every path, so the result is either resource text or the empty
        // string, never null.
        return str1;
    }

    /**
     * Same index-to-resource mapping as the English lookup, over 216 Hindi string resources. Being
     * private, it is reached only from onCreateView's "hi" branch, whose font comes from
     * GlobalVariables.pathHindi. Index 0 gives page1, 215 gives page216, and any other value
     * returns an empty string. getString here also needs an attached context.
     */
    private String GetPathStringHindi(SharedPreferences prefs) {
        String str1;
        // The index is reread from preferences rather than passed in. A missing key gives 0 and so
        // the first Hindi page; a value stored with another type makes getInt throw
        // ClassCastException.
        int TagNo = prefs.getInt("SelectedMeaningPage", 0);
        // Labels 0 to 215 are contiguous and each maps label n to the Hindi resource with suffix n
        // + 1, matching the other two lookups case for case.
        switch (TagNo) {
            // Index 0 returns the Hindi resource suffixed page1; the shift by one holds for every
            // case that follows.
            case 0:
                str1 = getString(R.string.meaning_hindi_page1);
                break;
            case 1:
                str1 = getString(R.string.meaning_hindi_page2);
                break;
            case 2:
                str1 = getString(R.string.meaning_hindi_page3);
                break;
            case 3:
                str1 = getString(R.string.meaning_hindi_page4);
                break;
            case 4:
                str1 = getString(R.string.meaning_hindi_page5);
                break;
            case 5:
                str1 = getString(R.string.meaning_hindi_page6);
                break;
            case 6:
                str1 = getString(R.string.meaning_hindi_page7);
                break;
            case 7:
                str1 = getString(R.string.meaning_hindi_page8);
                break;
            case 8:
                str1 = getString(R.string.meaning_hindi_page9);
                break;
            // Index 9 gives page10, the first Hindi suffix with two digits.
            case 9:
                str1 = getString(R.string.meaning_hindi_page10);
                break;
            case 10:
                str1 = getString(R.string.meaning_hindi_page11);
                break;
            case 11:
                str1 = getString(R.string.meaning_hindi_page12);
                break;
            case 12:
                str1 = getString(R.string.meaning_hindi_page13);
                break;
            case 13:
                str1 = getString(R.string.meaning_hindi_page14);
                break;
            case 14:
                str1 = getString(R.string.meaning_hindi_page15);
                break;
            case 15:
                str1 = getString(R.string.meaning_hindi_page16);
                break;
            case 16:
                str1 = getString(R.string.meaning_hindi_page17);
                break;
            case 17:
                str1 = getString(R.string.meaning_hindi_page18);
                break;
            case 18:
                str1 = getString(R.string.meaning_hindi_page19);
                break;
            case 19:
                str1 = getString(R.string.meaning_hindi_page20);
                break;
            case 20:
                str1 = getString(R.string.meaning_hindi_page21);
                break;
            case 21:
                str1 = getString(R.string.meaning_hindi_page22);
                break;
            case 22:
                str1 = getString(R.string.meaning_hindi_page23);
                break;
            case 23:
                str1 = getString(R.string.meaning_hindi_page24);
                break;
            case 24:
                str1 = getString(R.string.meaning_hindi_page25);
                break;
            case 25:
                str1 = getString(R.string.meaning_hindi_page26);
                break;
            case 26:
                str1 = getString(R.string.meaning_hindi_page27);
                break;
            case 27:
                str1 = getString(R.string.meaning_hindi_page28);
                break;
            case 28:
                str1 = getString(R.string.meaning_hindi_page29);
                break;
            case 29:
                str1 = getString(R.string.meaning_hindi_page30);
                break;
            case 30:
                str1 = getString(R.string.meaning_hindi_page31);
                break;
            case 31:
                str1 = getString(R.string.meaning_hindi_page32);
                break;
            case 32:
                str1 = getString(R.string.meaning_hindi_page33);
                break;
            case 33:
                str1 = getString(R.string.meaning_hindi_page34);
                break;
            case 34:
                str1 = getString(R.string.meaning_hindi_page35);
                break;
            case 35:
                str1 = getString(R.string.meaning_hindi_page36);
                break;
            case 36:
                str1 = getString(R.string.meaning_hindi_page37);
                break;
            case 37:
                str1 = getString(R.string.meaning_hindi_page38);
                break;
            case 38:
                str1 = getString(R.string.meaning_hindi_page39);
                break;
            case 39:
                str1 = getString(R.string.meaning_hindi_page40);
                break;
            case 40:
                str1 = getString(R.string.meaning_hindi_page41);
                break;
            case 41:
                str1 = getString(R.string.meaning_hindi_page42);
                break;
            case 42:
                str1 = getString(R.string.meaning_hindi_page43);
                break;
            case 43:
                str1 = getString(R.string.meaning_hindi_page44);
                break;
            case 44:
                str1 = getString(R.string.meaning_hindi_page45);
                break;
            case 45:
                str1 = getString(R.string.meaning_hindi_page46);
                break;
            case 46:
                str1 = getString(R.string.meaning_hindi_page47);
                break;
            case 47:
                str1 = getString(R.string.meaning_hindi_page48);
                break;
            case 48:
                str1 = getString(R.string.meaning_hindi_page49);
                break;
            // Worked trace: with Language "hi" and SelectedMeaningPage 49, this case returns
            // page50. onCreateView then applies the pathHindi font to each line's text before its
            // last '#'.
            case 49:
                str1 = getString(R.string.meaning_hindi_page50);
                break;
            case 50:
                str1 = getString(R.string.meaning_hindi_page51);
                break;
            case 51:
                str1 = getString(R.string.meaning_hindi_page52);
                break;
            case 52:
                str1 = getString(R.string.meaning_hindi_page53);
                break;
            case 53:
                str1 = getString(R.string.meaning_hindi_page54);
                break;
            case 54:
                str1 = getString(R.string.meaning_hindi_page55);
                break;
            case 55:
                str1 = getString(R.string.meaning_hindi_page56);
                break;
            case 56:
                str1 = getString(R.string.meaning_hindi_page57);
                break;
            case 57:
                str1 = getString(R.string.meaning_hindi_page58);
                break;
            case 58:
                str1 = getString(R.string.meaning_hindi_page59);
                break;
            case 59:
                str1 = getString(R.string.meaning_hindi_page60);
                break;
            case 60:
                str1 = getString(R.string.meaning_hindi_page61);
                break;
            case 61:
                str1 = getString(R.string.meaning_hindi_page62);
                break;
            case 62:
                str1 = getString(R.string.meaning_hindi_page63);
                break;
            case 63:
                str1 = getString(R.string.meaning_hindi_page64);
                break;
            case 64:
                str1 = getString(R.string.meaning_hindi_page65);
                break;
            case 65:
                str1 = getString(R.string.meaning_hindi_page66);
                break;
            case 66:
                str1 = getString(R.string.meaning_hindi_page67);
                break;
            case 67:
                str1 = getString(R.string.meaning_hindi_page68);
                break;
            case 68:
                str1 = getString(R.string.meaning_hindi_page69);
                break;
            case 69:
                str1 = getString(R.string.meaning_hindi_page70);
                break;
            case 70:
                str1 = getString(R.string.meaning_hindi_page71);
                break;
            case 71:
                str1 = getString(R.string.meaning_hindi_page72);
                break;
            case 72:
                str1 = getString(R.string.meaning_hindi_page73);
                break;
            case 73:
                str1 = getString(R.string.meaning_hindi_page74);
                break;
            case 74:
                str1 = getString(R.string.meaning_hindi_page75);
                break;
            case 75:
                str1 = getString(R.string.meaning_hindi_page76);
                break;
            case 76:
                str1 = getString(R.string.meaning_hindi_page77);
                break;
            case 77:
                str1 = getString(R.string.meaning_hindi_page78);
                break;
            case 78:
                str1 = getString(R.string.meaning_hindi_page79);
                break;
            case 79:
                str1 = getString(R.string.meaning_hindi_page80);
                break;
            case 80:
                str1 = getString(R.string.meaning_hindi_page81);
                break;
            case 81:
                str1 = getString(R.string.meaning_hindi_page82);
                break;
            case 82:
                str1 = getString(R.string.meaning_hindi_page83);
                break;
            case 83:
                str1 = getString(R.string.meaning_hindi_page84);
                break;
            case 84:
                str1 = getString(R.string.meaning_hindi_page85);
                break;
            case 85:
                str1 = getString(R.string.meaning_hindi_page86);
                break;
            case 86:
                str1 = getString(R.string.meaning_hindi_page87);
                break;
            case 87:
                str1 = getString(R.string.meaning_hindi_page88);
                break;
            case 88:
                str1 = getString(R.string.meaning_hindi_page89);
                break;
            case 89:
                str1 = getString(R.string.meaning_hindi_page90);
                break;
            case 90:
                str1 = getString(R.string.meaning_hindi_page91);
                break;
            case 91:
                str1 = getString(R.string.meaning_hindi_page92);
                break;
            case 92:
                str1 = getString(R.string.meaning_hindi_page93);
                break;
            case 93:
                str1 = getString(R.string.meaning_hindi_page94);
                break;
            case 94:
                str1 = getString(R.string.meaning_hindi_page95);
                break;
            case 95:
                str1 = getString(R.string.meaning_hindi_page96);
                break;
            case 96:
                str1 = getString(R.string.meaning_hindi_page97);
                break;
            case 97:
                str1 = getString(R.string.meaning_hindi_page98);
                break;
            case 98:
                str1 = getString(R.string.meaning_hindi_page99);
                break;
            // Index 99 returns page100, the first three-digit Hindi suffix.
            case 99:
                str1 = getString(R.string.meaning_hindi_page100);
                break;
            case 100:
                str1 = getString(R.string.meaning_hindi_page101);
                break;
            case 101:
                str1 = getString(R.string.meaning_hindi_page102);
                break;
            case 102:
                str1 = getString(R.string.meaning_hindi_page103);
                break;
            case 103:
                str1 = getString(R.string.meaning_hindi_page104);
                break;
            case 104:
                str1 = getString(R.string.meaning_hindi_page105);
                break;
            case 105:
                str1 = getString(R.string.meaning_hindi_page106);
                break;
            case 106:
                str1 = getString(R.string.meaning_hindi_page107);
                break;
            case 107:
                str1 = getString(R.string.meaning_hindi_page108);
                break;
            case 108:
                str1 = getString(R.string.meaning_hindi_page109);
                break;
            case 109:
                str1 = getString(R.string.meaning_hindi_page110);
                break;
            case 110:
                str1 = getString(R.string.meaning_hindi_page111);
                break;
            case 111:
                str1 = getString(R.string.meaning_hindi_page112);
                break;
            case 112:
                str1 = getString(R.string.meaning_hindi_page113);
                break;
            case 113:
                str1 = getString(R.string.meaning_hindi_page114);
                break;
            case 114:
                str1 = getString(R.string.meaning_hindi_page115);
                break;
            case 115:
                str1 = getString(R.string.meaning_hindi_page116);
                break;
            case 116:
                str1 = getString(R.string.meaning_hindi_page117);
                break;
            case 117:
                str1 = getString(R.string.meaning_hindi_page118);
                break;
            case 118:
                str1 = getString(R.string.meaning_hindi_page119);
                break;
            case 119:
                str1 = getString(R.string.meaning_hindi_page120);
                break;
            case 120:
                str1 = getString(R.string.meaning_hindi_page121);
                break;
            case 121:
                str1 = getString(R.string.meaning_hindi_page122);
                break;
            case 122:
                str1 = getString(R.string.meaning_hindi_page123);
                break;
            case 123:
                str1 = getString(R.string.meaning_hindi_page124);
                break;
            case 124:
                str1 = getString(R.string.meaning_hindi_page125);
                break;
            case 125:
                str1 = getString(R.string.meaning_hindi_page126);
                break;
            case 126:
                str1 = getString(R.string.meaning_hindi_page127);
                break;
            case 127:
                str1 = getString(R.string.meaning_hindi_page128);
                break;
            case 128:
                str1 = getString(R.string.meaning_hindi_page129);
                break;
            case 129:
                str1 = getString(R.string.meaning_hindi_page130);
                break;
            case 130:
                str1 = getString(R.string.meaning_hindi_page131);
                break;
            case 131:
                str1 = getString(R.string.meaning_hindi_page132);
                break;
            case 132:
                str1 = getString(R.string.meaning_hindi_page133);
                break;
            case 133:
                str1 = getString(R.string.meaning_hindi_page134);
                break;
            case 134:
                str1 = getString(R.string.meaning_hindi_page135);
                break;
            case 135:
                str1 = getString(R.string.meaning_hindi_page136);
                break;
            case 136:
                str1 = getString(R.string.meaning_hindi_page137);
                break;
            case 137:
                str1 = getString(R.string.meaning_hindi_page138);
                break;
            case 138:
                str1 = getString(R.string.meaning_hindi_page139);
                break;
            case 139:
                str1 = getString(R.string.meaning_hindi_page140);
                break;
            case 140:
                str1 = getString(R.string.meaning_hindi_page141);
                break;
            case 141:
                str1 = getString(R.string.meaning_hindi_page142);
                break;
            case 142:
                str1 = getString(R.string.meaning_hindi_page143);
                break;
            case 143:
                str1 = getString(R.string.meaning_hindi_page144);
                break;
            case 144:
                str1 = getString(R.string.meaning_hindi_page145);
                break;
            case 145:
                str1 = getString(R.string.meaning_hindi_page146);
                break;
            case 146:
                str1 = getString(R.string.meaning_hindi_page147);
                break;
            case 147:
                str1 = getString(R.string.meaning_hindi_page148);
                break;
            case 148:
                str1 = getString(R.string.meaning_hindi_page149);
                break;
            // Index 149 reads page150. Each call reads the string resource again; nothing in this
            // class keeps the previous page's text.
            case 149:
                str1 = getString(R.string.meaning_hindi_page150);
                break;
            case 150:
                str1 = getString(R.string.meaning_hindi_page151);
                break;
            case 151:
                str1 = getString(R.string.meaning_hindi_page152);
                break;
            case 152:
                str1 = getString(R.string.meaning_hindi_page153);
                break;
            case 153:
                str1 = getString(R.string.meaning_hindi_page154);
                break;
            case 154:
                str1 = getString(R.string.meaning_hindi_page155);
                break;
            case 155:
                str1 = getString(R.string.meaning_hindi_page156);
                break;
            case 156:
                str1 = getString(R.string.meaning_hindi_page157);
                break;
            case 157:
                str1 = getString(R.string.meaning_hindi_page158);
                break;
            case 158:
                str1 = getString(R.string.meaning_hindi_page159);
                break;
            case 159:
                str1 = getString(R.string.meaning_hindi_page160);
                break;
            case 160:
                str1 = getString(R.string.meaning_hindi_page161);
                break;
            case 161:
                str1 = getString(R.string.meaning_hindi_page162);
                break;
            case 162:
                str1 = getString(R.string.meaning_hindi_page163);
                break;
            case 163:
                str1 = getString(R.string.meaning_hindi_page164);
                break;
            case 164:
                str1 = getString(R.string.meaning_hindi_page165);
                break;
            case 165:
                str1 = getString(R.string.meaning_hindi_page166);
                break;
            case 166:
                str1 = getString(R.string.meaning_hindi_page167);
                break;
            case 167:
                str1 = getString(R.string.meaning_hindi_page168);
                break;
            case 168:
                str1 = getString(R.string.meaning_hindi_page169);
                break;
            case 169:
                str1 = getString(R.string.meaning_hindi_page170);
                break;
            case 170:
                str1 = getString(R.string.meaning_hindi_page171);
                break;
            case 171:
                str1 = getString(R.string.meaning_hindi_page172);
                break;
            case 172:
                str1 = getString(R.string.meaning_hindi_page173);
                break;
            case 173:
                str1 = getString(R.string.meaning_hindi_page174);
                break;
            case 174:
                str1 = getString(R.string.meaning_hindi_page175);
                break;
            case 175:
                str1 = getString(R.string.meaning_hindi_page176);
                break;
            case 176:
                str1 = getString(R.string.meaning_hindi_page177);
                break;
            case 177:
                str1 = getString(R.string.meaning_hindi_page178);
                break;
            case 178:
                str1 = getString(R.string.meaning_hindi_page179);
                break;
            case 179:
                str1 = getString(R.string.meaning_hindi_page180);
                break;
            case 180:
                str1 = getString(R.string.meaning_hindi_page181);
                break;
            case 181:
                str1 = getString(R.string.meaning_hindi_page182);
                break;
            case 182:
                str1 = getString(R.string.meaning_hindi_page183);
                break;
            case 183:
                str1 = getString(R.string.meaning_hindi_page184);
                break;
            case 184:
                str1 = getString(R.string.meaning_hindi_page185);
                break;
            case 185:
                str1 = getString(R.string.meaning_hindi_page186);
                break;
            case 186:
                str1 = getString(R.string.meaning_hindi_page187);
                break;
            case 187:
                str1 = getString(R.string.meaning_hindi_page188);
                break;
            case 188:
                str1 = getString(R.string.meaning_hindi_page189);
                break;
            case 189:
                str1 = getString(R.string.meaning_hindi_page190);
                break;
            case 190:
                str1 = getString(R.string.meaning_hindi_page191);
                break;
            case 191:
                str1 = getString(R.string.meaning_hindi_page192);
                break;
            case 192:
                str1 = getString(R.string.meaning_hindi_page193);
                break;
            case 193:
                str1 = getString(R.string.meaning_hindi_page194);
                break;
            case 194:
                str1 = getString(R.string.meaning_hindi_page195);
                break;
            case 195:
                str1 = getString(R.string.meaning_hindi_page196);
                break;
            case 196:
                str1 = getString(R.string.meaning_hindi_page197);
                break;
            case 197:
                str1 = getString(R.string.meaning_hindi_page198);
                break;
            case 198:
                str1 = getString(R.string.meaning_hindi_page199);
                break;
            case 199:
                str1 = getString(R.string.meaning_hindi_page200);
                break;
            case 200:
                str1 = getString(R.string.meaning_hindi_page201);
                break;
            case 201:
                str1 = getString(R.string.meaning_hindi_page202);
                break;
            case 202:
                str1 = getString(R.string.meaning_hindi_page203);
                break;
            case 203:
                str1 = getString(R.string.meaning_hindi_page204);
                break;
            case 204:
                str1 = getString(R.string.meaning_hindi_page205);
                break;
            case 205:
                str1 = getString(R.string.meaning_hindi_page206);
                break;
            case 206:
                str1 = getString(R.string.meaning_hindi_page207);
                break;
            case 207:
                str1 = getString(R.string.meaning_hindi_page208);
                break;
            case 208:
                str1 = getString(R.string.meaning_hindi_page209);
                break;
            case 209:
                str1 = getString(R.string.meaning_hindi_page210);
                break;
            case 210:
                str1 = getString(R.string.meaning_hindi_page211);
                break;
            case 211:
                str1 = getString(R.string.meaning_hindi_page212);
                break;
            case 212:
                str1 = getString(R.string.meaning_hindi_page213);
                break;
            case 213:
                str1 = getString(R.string.meaning_hindi_page214);
                break;
            case 214:
                str1 = getString(R.string.meaning_hindi_page215);
                break;
            // Index 215 is the highest label and returns page216, the last of the 216 Hindi pages.
            case 215:
                str1 = getString(R.string.meaning_hindi_page216);
                break;
            // Any index below 0 or above 215 returns an empty string. onCreateView then renders a
            // single empty line, so the Hindi dialog opens with no page text and does not fail.
            default:
                str1 = "";
                break;
        }
        // Every path assigns str1, so the caller always receives either resource text or the empty
        // string.
        return str1;
    }

    /**
     * Same index-to-resource mapping again, over 216 Gurmukhi string resources. Being private, it
     * is reached only from onCreateView's "pa" branch, whose font is loaded from
     * GlobalVariables.path. Index 0 gives page1, 215 gives page216, and any other value returns an
     * empty string. An attached context is needed for getString.
     */
    private String GetPathStringGurmukhi(SharedPreferences prefs) {
        String str1;
        // The page index comes from the same SelectedMeaningPage key as the other lookups, with 0
        // as the default. Switching the language preference alone therefore keeps the same page
        // number.
        int TagNo = prefs.getInt("SelectedMeaningPage", 0);
        // Contiguous labels 0 to 215 map label n to the Gurmukhi resource whose suffix is n + 1.
        switch (TagNo) {
            // Index 0 returns the Gurmukhi resource suffixed page1; every later case keeps the
            // same one-step shift between index and name.
            case 0:
                str1 = getString(R.string.meaning_gurmukhi_page1);
                break;
            case 1:
                str1 = getString(R.string.meaning_gurmukhi_page2);
                break;
            case 2:
                str1 = getString(R.string.meaning_gurmukhi_page3);
                break;
            case 3:
                str1 = getString(R.string.meaning_gurmukhi_page4);
                break;
            case 4:
                str1 = getString(R.string.meaning_gurmukhi_page5);
                break;
            case 5:
                str1 = getString(R.string.meaning_gurmukhi_page6);
                break;
            case 6:
                str1 = getString(R.string.meaning_gurmukhi_page7);
                break;
            case 7:
                str1 = getString(R.string.meaning_gurmukhi_page8);
                break;
            case 8:
                str1 = getString(R.string.meaning_gurmukhi_page9);
                break;
            // Index 9 gives page10, where the Gurmukhi suffix reaches two digits.
            case 9:
                str1 = getString(R.string.meaning_gurmukhi_page10);
                break;
            case 10:
                str1 = getString(R.string.meaning_gurmukhi_page11);
                break;
            case 11:
                str1 = getString(R.string.meaning_gurmukhi_page12);
                break;
            case 12:
                str1 = getString(R.string.meaning_gurmukhi_page13);
                break;
            case 13:
                str1 = getString(R.string.meaning_gurmukhi_page14);
                break;
            case 14:
                str1 = getString(R.string.meaning_gurmukhi_page15);
                break;
            case 15:
                str1 = getString(R.string.meaning_gurmukhi_page16);
                break;
            case 16:
                str1 = getString(R.string.meaning_gurmukhi_page17);
                break;
            case 17:
                str1 = getString(R.string.meaning_gurmukhi_page18);
                break;
            case 18:
                str1 = getString(R.string.meaning_gurmukhi_page19);
                break;
            case 19:
                str1 = getString(R.string.meaning_gurmukhi_page20);
                break;
            case 20:
                str1 = getString(R.string.meaning_gurmukhi_page21);
                break;
            case 21:
                str1 = getString(R.string.meaning_gurmukhi_page22);
                break;
            case 22:
                str1 = getString(R.string.meaning_gurmukhi_page23);
                break;
            case 23:
                str1 = getString(R.string.meaning_gurmukhi_page24);
                break;
            case 24:
                str1 = getString(R.string.meaning_gurmukhi_page25);
                break;
            case 25:
                str1 = getString(R.string.meaning_gurmukhi_page26);
                break;
            case 26:
                str1 = getString(R.string.meaning_gurmukhi_page27);
                break;
            case 27:
                str1 = getString(R.string.meaning_gurmukhi_page28);
                break;
            case 28:
                str1 = getString(R.string.meaning_gurmukhi_page29);
                break;
            case 29:
                str1 = getString(R.string.meaning_gurmukhi_page30);
                break;
            case 30:
                str1 = getString(R.string.meaning_gurmukhi_page31);
                break;
            case 31:
                str1 = getString(R.string.meaning_gurmukhi_page32);
                break;
            case 32:
                str1 = getString(R.string.meaning_gurmukhi_page33);
                break;
            case 33:
                str1 = getString(R.string.meaning_gurmukhi_page34);
                break;
            case 34:
                str1 = getString(R.string.meaning_gurmukhi_page35);
                break;
            case 35:
                str1 = getString(R.string.meaning_gurmukhi_page36);
                break;
            case 36:
                str1 = getString(R.string.meaning_gurmukhi_page37);
                break;
            case 37:
                str1 = getString(R.string.meaning_gurmukhi_page38);
                break;
            case 38:
                str1 = getString(R.string.meaning_gurmukhi_page39);
                break;
            case 39:
                str1 = getString(R.string.meaning_gurmukhi_page40);
                break;
            case 40:
                str1 = getString(R.string.meaning_gurmukhi_page41);
                break;
            case 41:
                str1 = getString(R.string.meaning_gurmukhi_page42);
                break;
            case 42:
                str1 = getString(R.string.meaning_gurmukhi_page43);
                break;
            case 43:
                str1 = getString(R.string.meaning_gurmukhi_page44);
                break;
            case 44:
                str1 = getString(R.string.meaning_gurmukhi_page45);
                break;
            case 45:
                str1 = getString(R.string.meaning_gurmukhi_page46);
                break;
            case 46:
                str1 = getString(R.string.meaning_gurmukhi_page47);
                break;
            case 47:
                str1 = getString(R.string.meaning_gurmukhi_page48);
                break;
            case 48:
                str1 = getString(R.string.meaning_gurmukhi_page49);
                break;
            // Worked trace: with Language "pa" and SelectedMeaningPage 49, this case returns
            // page50. onCreateView pairs that text with the font loaded from GlobalVariables.path
            // for the part of each line before its last '#'.
            case 49:
                str1 = getString(R.string.meaning_gurmukhi_page50);
                break;
            case 50:
                str1 = getString(R.string.meaning_gurmukhi_page51);
                break;
            case 51:
                str1 = getString(R.string.meaning_gurmukhi_page52);
                break;
            case 52:
                str1 = getString(R.string.meaning_gurmukhi_page53);
                break;
            case 53:
                str1 = getString(R.string.meaning_gurmukhi_page54);
                break;
            case 54:
                str1 = getString(R.string.meaning_gurmukhi_page55);
                break;
            case 55:
                str1 = getString(R.string.meaning_gurmukhi_page56);
                break;
            case 56:
                str1 = getString(R.string.meaning_gurmukhi_page57);
                break;
            case 57:
                str1 = getString(R.string.meaning_gurmukhi_page58);
                break;
            case 58:
                str1 = getString(R.string.meaning_gurmukhi_page59);
                break;
            case 59:
                str1 = getString(R.string.meaning_gurmukhi_page60);
                break;
            case 60:
                str1 = getString(R.string.meaning_gurmukhi_page61);
                break;
            case 61:
                str1 = getString(R.string.meaning_gurmukhi_page62);
                break;
            case 62:
                str1 = getString(R.string.meaning_gurmukhi_page63);
                break;
            case 63:
                str1 = getString(R.string.meaning_gurmukhi_page64);
                break;
            case 64:
                str1 = getString(R.string.meaning_gurmukhi_page65);
                break;
            case 65:
                str1 = getString(R.string.meaning_gurmukhi_page66);
                break;
            case 66:
                str1 = getString(R.string.meaning_gurmukhi_page67);
                break;
            case 67:
                str1 = getString(R.string.meaning_gurmukhi_page68);
                break;
            case 68:
                str1 = getString(R.string.meaning_gurmukhi_page69);
                break;
            case 69:
                str1 = getString(R.string.meaning_gurmukhi_page70);
                break;
            case 70:
                str1 = getString(R.string.meaning_gurmukhi_page71);
                break;
            case 71:
                str1 = getString(R.string.meaning_gurmukhi_page72);
                break;
            case 72:
                str1 = getString(R.string.meaning_gurmukhi_page73);
                break;
            case 73:
                str1 = getString(R.string.meaning_gurmukhi_page74);
                break;
            case 74:
                str1 = getString(R.string.meaning_gurmukhi_page75);
                break;
            case 75:
                str1 = getString(R.string.meaning_gurmukhi_page76);
                break;
            case 76:
                str1 = getString(R.string.meaning_gurmukhi_page77);
                break;
            case 77:
                str1 = getString(R.string.meaning_gurmukhi_page78);
                break;
            case 78:
                str1 = getString(R.string.meaning_gurmukhi_page79);
                break;
            case 79:
                str1 = getString(R.string.meaning_gurmukhi_page80);
                break;
            case 80:
                str1 = getString(R.string.meaning_gurmukhi_page81);
                break;
            case 81:
                str1 = getString(R.string.meaning_gurmukhi_page82);
                break;
            case 82:
                str1 = getString(R.string.meaning_gurmukhi_page83);
                break;
            case 83:
                str1 = getString(R.string.meaning_gurmukhi_page84);
                break;
            case 84:
                str1 = getString(R.string.meaning_gurmukhi_page85);
                break;
            case 85:
                str1 = getString(R.string.meaning_gurmukhi_page86);
                break;
            case 86:
                str1 = getString(R.string.meaning_gurmukhi_page87);
                break;
            case 87:
                str1 = getString(R.string.meaning_gurmukhi_page88);
                break;
            case 88:
                str1 = getString(R.string.meaning_gurmukhi_page89);
                break;
            case 89:
                str1 = getString(R.string.meaning_gurmukhi_page90);
                break;
            case 90:
                str1 = getString(R.string.meaning_gurmukhi_page91);
                break;
            case 91:
                str1 = getString(R.string.meaning_gurmukhi_page92);
                break;
            case 92:
                str1 = getString(R.string.meaning_gurmukhi_page93);
                break;
            case 93:
                str1 = getString(R.string.meaning_gurmukhi_page94);
                break;
            case 94:
                str1 = getString(R.string.meaning_gurmukhi_page95);
                break;
            case 95:
                str1 = getString(R.string.meaning_gurmukhi_page96);
                break;
            case 96:
                str1 = getString(R.string.meaning_gurmukhi_page97);
                break;
            case 97:
                str1 = getString(R.string.meaning_gurmukhi_page98);
                break;
            case 98:
                str1 = getString(R.string.meaning_gurmukhi_page99);
                break;
            // Index 99 returns page100, the first three-digit Gurmukhi suffix.
            case 99:
                str1 = getString(R.string.meaning_gurmukhi_page100);
                break;
            case 100:
                str1 = getString(R.string.meaning_gurmukhi_page101);
                break;
            case 101:
                str1 = getString(R.string.meaning_gurmukhi_page102);
                break;
            case 102:
                str1 = getString(R.string.meaning_gurmukhi_page103);
                break;
            case 103:
                str1 = getString(R.string.meaning_gurmukhi_page104);
                break;
            case 104:
                str1 = getString(R.string.meaning_gurmukhi_page105);
                break;
            case 105:
                str1 = getString(R.string.meaning_gurmukhi_page106);
                break;
            case 106:
                str1 = getString(R.string.meaning_gurmukhi_page107);
                break;
            case 107:
                str1 = getString(R.string.meaning_gurmukhi_page108);
                break;
            case 108:
                str1 = getString(R.string.meaning_gurmukhi_page109);
                break;
            case 109:
                str1 = getString(R.string.meaning_gurmukhi_page110);
                break;
            case 110:
                str1 = getString(R.string.meaning_gurmukhi_page111);
                break;
            case 111:
                str1 = getString(R.string.meaning_gurmukhi_page112);
                break;
            case 112:
                str1 = getString(R.string.meaning_gurmukhi_page113);
                break;
            case 113:
                str1 = getString(R.string.meaning_gurmukhi_page114);
                break;
            case 114:
                str1 = getString(R.string.meaning_gurmukhi_page115);
                break;
            case 115:
                str1 = getString(R.string.meaning_gurmukhi_page116);
                break;
            case 116:
                str1 = getString(R.string.meaning_gurmukhi_page117);
                break;
            case 117:
                str1 = getString(R.string.meaning_gurmukhi_page118);
                break;
            case 118:
                str1 = getString(R.string.meaning_gurmukhi_page119);
                break;
            case 119:
                str1 = getString(R.string.meaning_gurmukhi_page120);
                break;
            case 120:
                str1 = getString(R.string.meaning_gurmukhi_page121);
                break;
            case 121:
                str1 = getString(R.string.meaning_gurmukhi_page122);
                break;
            case 122:
                str1 = getString(R.string.meaning_gurmukhi_page123);
                break;
            case 123:
                str1 = getString(R.string.meaning_gurmukhi_page124);
                break;
            case 124:
                str1 = getString(R.string.meaning_gurmukhi_page125);
                break;
            case 125:
                str1 = getString(R.string.meaning_gurmukhi_page126);
                break;
            case 126:
                str1 = getString(R.string.meaning_gurmukhi_page127);
                break;
            case 127:
                str1 = getString(R.string.meaning_gurmukhi_page128);
                break;
            case 128:
                str1 = getString(R.string.meaning_gurmukhi_page129);
                break;
            case 129:
                str1 = getString(R.string.meaning_gurmukhi_page130);
                break;
            case 130:
                str1 = getString(R.string.meaning_gurmukhi_page131);
                break;
            case 131:
                str1 = getString(R.string.meaning_gurmukhi_page132);
                break;
            case 132:
                str1 = getString(R.string.meaning_gurmukhi_page133);
                break;
            case 133:
                str1 = getString(R.string.meaning_gurmukhi_page134);
                break;
            case 134:
                str1 = getString(R.string.meaning_gurmukhi_page135);
                break;
            case 135:
                str1 = getString(R.string.meaning_gurmukhi_page136);
                break;
            case 136:
                str1 = getString(R.string.meaning_gurmukhi_page137);
                break;
            case 137:
                str1 = getString(R.string.meaning_gurmukhi_page138);
                break;
            case 138:
                str1 = getString(R.string.meaning_gurmukhi_page139);
                break;
            case 139:
                str1 = getString(R.string.meaning_gurmukhi_page140);
                break;
            case 140:
                str1 = getString(R.string.meaning_gurmukhi_page141);
                break;
            case 141:
                str1 = getString(R.string.meaning_gurmukhi_page142);
                break;
            case 142:
                str1 = getString(R.string.meaning_gurmukhi_page143);
                break;
            case 143:
                str1 = getString(R.string.meaning_gurmukhi_page144);
                break;
            case 144:
                str1 = getString(R.string.meaning_gurmukhi_page145);
                break;
            case 145:
                str1 = getString(R.string.meaning_gurmukhi_page146);
                break;
            case 146:
                str1 = getString(R.string.meaning_gurmukhi_page147);
                break;
            case 147:
                str1 = getString(R.string.meaning_gurmukhi_page148);
                break;
            case 148:
                str1 = getString(R.string.meaning_gurmukhi_page149);
                break;
            // Index 149 reads page150. As in the other branches, the resource is read anew on each
            // call, with nothing cached in this class.
            case 149:
                str1 = getString(R.string.meaning_gurmukhi_page150);
                break;
            case 150:
                str1 = getString(R.string.meaning_gurmukhi_page151);
                break;
            case 151:
                str1 = getString(R.string.meaning_gurmukhi_page152);
                break;
            case 152:
                str1 = getString(R.string.meaning_gurmukhi_page153);
                break;
            case 153:
                str1 = getString(R.string.meaning_gurmukhi_page154);
                break;
            case 154:
                str1 = getString(R.string.meaning_gurmukhi_page155);
                break;
            case 155:
                str1 = getString(R.string.meaning_gurmukhi_page156);
                break;
            case 156:
                str1 = getString(R.string.meaning_gurmukhi_page157);
                break;
            case 157:
                str1 = getString(R.string.meaning_gurmukhi_page158);
                break;
            case 158:
                str1 = getString(R.string.meaning_gurmukhi_page159);
                break;
            case 159:
                str1 = getString(R.string.meaning_gurmukhi_page160);
                break;
            case 160:
                str1 = getString(R.string.meaning_gurmukhi_page161);
                break;
            case 161:
                str1 = getString(R.string.meaning_gurmukhi_page162);
                break;
            case 162:
                str1 = getString(R.string.meaning_gurmukhi_page163);
                break;
            case 163:
                str1 = getString(R.string.meaning_gurmukhi_page164);
                break;
            case 164:
                str1 = getString(R.string.meaning_gurmukhi_page165);
                break;
            case 165:
                str1 = getString(R.string.meaning_gurmukhi_page166);
                break;
            case 166:
                str1 = getString(R.string.meaning_gurmukhi_page167);
                break;
            case 167:
                str1 = getString(R.string.meaning_gurmukhi_page168);
                break;
            case 168:
                str1 = getString(R.string.meaning_gurmukhi_page169);
                break;
            case 169:
                str1 = getString(R.string.meaning_gurmukhi_page170);
                break;
            case 170:
                str1 = getString(R.string.meaning_gurmukhi_page171);
                break;
            case 171:
                str1 = getString(R.string.meaning_gurmukhi_page172);
                break;
            case 172:
                str1 = getString(R.string.meaning_gurmukhi_page173);
                break;
            case 173:
                str1 = getString(R.string.meaning_gurmukhi_page174);
                break;
            case 174:
                str1 = getString(R.string.meaning_gurmukhi_page175);
                break;
            case 175:
                str1 = getString(R.string.meaning_gurmukhi_page176);
                break;
            case 176:
                str1 = getString(R.string.meaning_gurmukhi_page177);
                break;
            case 177:
                str1 = getString(R.string.meaning_gurmukhi_page178);
                break;
            case 178:
                str1 = getString(R.string.meaning_gurmukhi_page179);
                break;
            case 179:
                str1 = getString(R.string.meaning_gurmukhi_page180);
                break;
            case 180:
                str1 = getString(R.string.meaning_gurmukhi_page181);
                break;
            case 181:
                str1 = getString(R.string.meaning_gurmukhi_page182);
                break;
            case 182:
                str1 = getString(R.string.meaning_gurmukhi_page183);
                break;
            case 183:
                str1 = getString(R.string.meaning_gurmukhi_page184);
                break;
            case 184:
                str1 = getString(R.string.meaning_gurmukhi_page185);
                break;
            case 185:
                str1 = getString(R.string.meaning_gurmukhi_page186);
                break;
            case 186:
                str1 = getString(R.string.meaning_gurmukhi_page187);
                break;
            case 187:
                str1 = getString(R.string.meaning_gurmukhi_page188);
                break;
            case 188:
                str1 = getString(R.string.meaning_gurmukhi_page189);
                break;
            case 189:
                str1 = getString(R.string.meaning_gurmukhi_page190);
                break;
            case 190:
                str1 = getString(R.string.meaning_gurmukhi_page191);
                break;
            case 191:
                str1 = getString(R.string.meaning_gurmukhi_page192);
                break;
            case 192:
                str1 = getString(R.string.meaning_gurmukhi_page193);
                break;
            case 193:
                str1 = getString(R.string.meaning_gurmukhi_page194);
                break;
            case 194:
                str1 = getString(R.string.meaning_gurmukhi_page195);
                break;
            case 195:
                str1 = getString(R.string.meaning_gurmukhi_page196);
                break;
            case 196:
                str1 = getString(R.string.meaning_gurmukhi_page197);
                break;
            case 197:
                str1 = getString(R.string.meaning_gurmukhi_page198);
                break;
            case 198:
                str1 = getString(R.string.meaning_gurmukhi_page199);
                break;
            case 199:
                str1 = getString(R.string.meaning_gurmukhi_page200);
                break;
            case 200:
                str1 = getString(R.string.meaning_gurmukhi_page201);
                break;
            case 201:
                str1 = getString(R.string.meaning_gurmukhi_page202);
                break;
            case 202:
                str1 = getString(R.string.meaning_gurmukhi_page203);
                break;
            case 203:
                str1 = getString(R.string.meaning_gurmukhi_page204);
                break;
            case 204:
                str1 = getString(R.string.meaning_gurmukhi_page205);
                break;
            case 205:
                str1 = getString(R.string.meaning_gurmukhi_page206);
                break;
            case 206:
                str1 = getString(R.string.meaning_gurmukhi_page207);
                break;
            case 207:
                str1 = getString(R.string.meaning_gurmukhi_page208);
                break;
            case 208:
                str1 = getString(R.string.meaning_gurmukhi_page209);
                break;
            case 209:
                str1 = getString(R.string.meaning_gurmukhi_page210);
                break;
            case 210:
                str1 = getString(R.string.meaning_gurmukhi_page211);
                break;
            case 211:
                str1 = getString(R.string.meaning_gurmukhi_page212);
                break;
            case 212:
                str1 = getString(R.string.meaning_gurmukhi_page213);
                break;
            case 213:
                str1 = getString(R.string.meaning_gurmukhi_page214);
                break;
            case 214:
                str1 = getString(R.string.meaning_gurmukhi_page215);
                break;
            // Index 215 is the final label and returns page216, closing the range of 216 Gurmukhi
            // pages.
            case 215:
                str1 = getString(R.string.meaning_gurmukhi_page216);
                break;
            // An index outside 0 to 215 produces an empty string. onCreateView renders that as one
            // blank line, so the dialog opens empty instead of raising an error.
            default:
                str1 = "";
                break;
        }
        // str1 has been set on every path, so the caller gets either resource text or the empty
        // string, never null.
        return str1;
    }
}
