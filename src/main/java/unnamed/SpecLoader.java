/*
 * Builds the app's fixed catalogue of photo sizes as PhotoSpec objects, with captions taken from
 * string resources. loadSpecGroups puts four named lists into a map in a fixed order: first a
 * "recent" list holding at most one spec rebuilt from a JSON string in shared preferences, then
 * general print sizes, social sizes, and print sizes tagged with flag drawables. loadPrintSizes
 * returns a separate flat list of print sizes and reads no preferences. Both methods are static
 * and create every object again on each call, so nothing is cached and captions always match the
 * context's current resources.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.welrolin.idphoto.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only static members, so callers use it without creating an instance.
 */
public class SpecLoader {

    /**
     * Set again on every loadSpecGroups call and null until the first one; loadPrintSizes never
     * assigns it, so any code reading this field depends on loadSpecGroups having run first.
     */
    public static SharedPreferences pref;

    //Load all spec
    public static LinkedHashMap loadSpecGroups(Context context) {
        // Every heading and description below is looked up through these resources at call time,
        // so the same size can carry different text when the context's configuration changes.
        Resources r = context.getResources();
        // Opens the private preference file named "MyPrefs"; the recent entry is read back only if
        // it was saved to a file of this same name under the key "prevSize".
        pref = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

        // A LinkedHashMap keeps keys in the order they were put, so the groups come back in the
        // order of the puts at the end, not sorted by title. The map and lists are raw-typed;
        // every value is a List of PhotoSpec, and callers must cast to use them.
        LinkedHashMap groups = new LinkedHashMap();

        //add previous selected specs
        List<PhotoSpec> prevSpec = new ArrayList<>();
        // Only the recent entry is inside the try block, so a bad stored value cannot stop the
        // fixed lists below from being built.
        try {
            // With nothing stored, the default empty string makes the JSONObject constructor throw
            // JSONException, so a first run goes straight to the catch and leaves the recent list
            // empty.
            JSONObject values = new JSONObject(pref.getString("prevSize",""));
            // The stored object must have integer width, height, type and drawableId and string
            // headText and descText. If any key is missing, or an int key holds something that
            // cannot be read as a number, the get call throws JSONException and nothing is added.
            // Every literal entry below passes its arguments in this same order: width, height,
            // type, drawable id, heading, description.
            PhotoSpec prevItem = new PhotoSpec(values.getInt("width"),
                    values.getInt("height"), values.getInt("type"),
                    values.getInt("drawableId"),
                    values.getString("headText"), values.getString("descText"));
            // Reached only after all six fields are read, so a partly valid record never produces
            // an item.
            prevSpec.add(prevItem);
        } catch (JSONException e) {
            // The exception is only printed, so the caller sees an empty recent group rather than
            // an error.
            e.printStackTrace();
        }

        // Twenty-two general print sizes, all TYPE_PRINT with drawable id 0, meaning no flag
        // image. Entries keep their written order, duplicates included: 33 by 48 appears three
        // times and 25 by 35 four times, told apart only by their caption strings. In every entry
        // the width is smaller than the height.
        List<PhotoSpec> visaSpecs = new ArrayList<>();
        // Each entry calls getString twice, so this list alone does forty-four resource lookups on
        // every call of the method.
        visaSpecs.add(new PhotoSpec(22, 32, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.cs_h_1), r.getString(R.string.cs_d_1)));
        visaSpecs.add(new PhotoSpec(25, 35, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.cs_h_2), r.getString(R.string.cs_d_2)));
        visaSpecs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.cs_h_3), r.getString(R.string.cs_d_3)));
        visaSpecs.add(new PhotoSpec(35, 49, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.cs_h_4), r.getString(R.string.cs_d_4)));
        visaSpecs.add(new PhotoSpec(35, 53, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.cs_h_5), r.getString(R.string.cs_d_5)));
        visaSpecs.add(new PhotoSpec(55, 84, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.cs_h_6), r.getString(R.string.cs_d_6)));
        visaSpecs.add(new PhotoSpec(76, 102, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.cs_h_7), r.getString(R.string.cs_d_7)));
        // Has the same numbers, 89 by 127, as the first entry of loadPrintSizes, but the two are
        // separate objects with different captions.
        visaSpecs.add(new PhotoSpec(89, 127, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.cs_h_8), r.getString(R.string.cs_d_8)));
        visaSpecs.add(new PhotoSpec(26, 32, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.cs_h_9), r.getString(R.string.cs_d_9)));
        visaSpecs.add(new PhotoSpec(33, 48, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.cs_h_10), r.getString(R.string.cs_d_10)));
        visaSpecs.add(new PhotoSpec(30, 40, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.cs_h_11), r.getString(R.string.cs_d_11)));
        visaSpecs.add(new PhotoSpec(33, 48, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.cs_h_12), r.getString(R.string.cs_d_12)));
        visaSpecs.add(new PhotoSpec(25, 35, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.cs_h_13), r.getString(R.string.cs_d_13)));
        visaSpecs.add(new PhotoSpec(23, 30, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.cs_h_14), r.getString(R.string.cs_d_14)));
        visaSpecs.add(new PhotoSpec(30, 40, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.cs_h_15), r.getString(R.string.cs_d_15)));
        visaSpecs.add(new PhotoSpec(33, 48, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.cs_h_16), r.getString(R.string.cs_d_16)));
        visaSpecs.add(new PhotoSpec(25, 35, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.cs_h_17), r.getString(R.string.cs_d_17)));
        visaSpecs.add(new PhotoSpec(22, 32, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.cs_h_18), r.getString(R.string.cs_d_18)));
        visaSpecs.add(new PhotoSpec(30, 40, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.cs_h_20), r.getString(R.string.cs_d_20)));
        visaSpecs.add(new PhotoSpec(34, 45, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.cs_h_21), r.getString(R.string.cs_d_21)));
        visaSpecs.add(new PhotoSpec(25, 35, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.cs_h_22), r.getString(R.string.cs_d_22)));
        visaSpecs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.cs_h_23), r.getString(R.string.cs_d_23)));

        //Flags
        List<PhotoSpec> visaImgs = new ArrayList<>();
        visaImgs.add(new PhotoSpec(40, 50, PhotoSpec.TYPE_PRINT, R.drawable.flag_af, r.getString(R.string.cc_h_afghanistan), r.getString(R.string.cc_d_afghanistan)));
        visaImgs.add(new PhotoSpec(40, 50, PhotoSpec.TYPE_PRINT, R.drawable.flag_al, r.getString(R.string.cc_h_albania), r.getString(R.string.cc_d_albania)));
        visaImgs.add(new PhotoSpec(38, 38, PhotoSpec.TYPE_PRINT, R.drawable.flag_ar, r.getString(R.string.cc_h_argentina), r.getString(R.string.cc_d_argentina)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_au, r.getString(R.string.cc_h_australia), r.getString(R.string.cc_d_australia)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_at, r.getString(R.string.cc_h_austria), r.getString(R.string.cc_d_austria)));
        visaImgs.add(new PhotoSpec(51, 51, PhotoSpec.TYPE_PRINT, R.drawable.flag_bs, r.getString(R.string.cc_h_bahamas), r.getString(R.string.cc_d_bahamas)));
        visaImgs.add(new PhotoSpec(40, 50, PhotoSpec.TYPE_PRINT, R.drawable.flag_bd, r.getString(R.string.cc_h_bangladesh), r.getString(R.string.cc_d_bangladesh)));
        visaImgs.add(new PhotoSpec(40, 50, PhotoSpec.TYPE_PRINT, R.drawable.flag_by, r.getString(R.string.cc_h_belarus), r.getString(R.string.cc_d_belarus)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_be, r.getString(R.string.cc_h_belgium), r.getString(R.string.cc_d_belgium)));
        visaImgs.add(new PhotoSpec(51, 51, PhotoSpec.TYPE_PRINT, R.drawable.flag_bz, r.getString(R.string.cc_h_belize), r.getString(R.string.cc_d_belize)));
        visaImgs.add(new PhotoSpec(51, 51, PhotoSpec.TYPE_PRINT, R.drawable.flag_bo, r.getString(R.string.cc_h_bolivia), r.getString(R.string.cc_d_bolivia)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_br, r.getString(R.string.cc_h_brazil_passport), r.getString(R.string.cc_d_brazil_passport)));
        visaImgs.add(new PhotoSpec(51, 51, PhotoSpec.TYPE_PRINT, R.drawable.flag_br, r.getString(R.string.cc_h_brazil_visa), r.getString(R.string.cc_d_brazil_visa)));
        visaImgs.add(new PhotoSpec(30, 40, PhotoSpec.TYPE_PRINT, R.drawable.flag_br, r.getString(R.string.cc_h_brazil_id), r.getString(R.string.cc_d_brazil_id)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_bg, r.getString(R.string.cc_h_bulgaria), r.getString(R.string.cc_d_bulgaria)));
        // The two Canada entries share flag_ca but differ in size, 50 by 70 and 35 by 45, so code
        // looking up an entry by its drawable alone may get more than one match.
        visaImgs.add(new PhotoSpec(50, 70, PhotoSpec.TYPE_PRINT, R.drawable.flag_ca, r.getString(R.string.cc_h_canada1), r.getString(R.string.cc_d_canada1)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_ca, r.getString(R.string.cc_h_canada2), r.getString(R.string.cc_d_canada2)));
        visaImgs.add(new PhotoSpec(38, 38, PhotoSpec.TYPE_PRINT, R.drawable.flag_cn, r.getString(R.string.cc_h_china1), r.getString(R.string.cc_d_china1)));
        visaImgs.add(new PhotoSpec(51, 51, PhotoSpec.TYPE_PRINT, R.drawable.flag_cn, r.getString(R.string.cc_h_china2), r.getString(R.string.cc_d_china2)));
        visaImgs.add(new PhotoSpec(38, 50, PhotoSpec.TYPE_PRINT, R.drawable.flag_co, r.getString(R.string.cc_h_colombia), r.getString(R.string.cc_d_colombia)));
        visaImgs.add(new PhotoSpec(51, 51, PhotoSpec.TYPE_PRINT, R.drawable.flag_co, r.getString(R.string.cc_h_colombia_passport), r.getString(R.string.cc_d_colombia_passport)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_cr, r.getString(R.string.cc_h_costa_rica), r.getString(R.string.cc_d_costa_rica)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_hr, r.getString(R.string.cc_h_croatia1), r.getString(R.string.cc_d_croatia1)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_hr, r.getString(R.string.cc_h_croatia2), r.getString(R.string.cc_d_croatia2)));
        visaImgs.add(new PhotoSpec(40, 50, PhotoSpec.TYPE_PRINT, R.drawable.flag_cy, r.getString(R.string.cc_h_cyprus), r.getString(R.string.cc_d_cyprus)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_cz, r.getString(R.string.cc_h_czech_republic), r.getString(R.string.cc_d_czech_republic)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_dk, r.getString(R.string.cc_h_denmark), r.getString(R.string.cc_d_denmark)));
        visaImgs.add(new PhotoSpec(40, 50, PhotoSpec.TYPE_PRINT, R.drawable.flag_ee, r.getString(R.string.cc_h_estonia1), r.getString(R.string.cc_d_estonia1)));
        visaImgs.add(new PhotoSpec(36, 47, PhotoSpec.TYPE_PRINT, R.drawable.flag_ee, r.getString(R.string.cc_h_estonia2), r.getString(R.string.cc_d_estonia2)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_gb, r.getString(R.string.cc_h_european_union), r.getString(R.string.cc_d_european_union)));
        visaImgs.add(new PhotoSpec(36, 47, PhotoSpec.TYPE_PRINT, R.drawable.flag_fi, r.getString(R.string.cc_h_finland), r.getString(R.string.cc_d_finland)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_fr, r.getString(R.string.cc_h_france), r.getString(R.string.cc_d_france)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_de, r.getString(R.string.cc_h_germany), r.getString(R.string.cc_d_germany)));
        visaImgs.add(new PhotoSpec(40, 60, PhotoSpec.TYPE_PRINT, R.drawable.flag_gr, r.getString(R.string.cc_h_greece), r.getString(R.string.cc_d_greece)));
        visaImgs.add(new PhotoSpec(40, 50, PhotoSpec.TYPE_PRINT, R.drawable.flag_hk, r.getString(R.string.cc_h_hongkong), r.getString(R.string.cc_d_hongkong)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_hu, r.getString(R.string.cc_h_hungary), r.getString(R.string.cc_d_hungary)));
        // India has four entries on one flag, ranging from 25 by 35 to the square 51 by 51 and 35
        // by 35, the largest number of entries sharing one drawable in this list.
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_in, r.getString(R.string.cc_h_india1), r.getString(R.string.cc_d_india1)));
        visaImgs.add(new PhotoSpec(51, 51, PhotoSpec.TYPE_PRINT, R.drawable.flag_in, r.getString(R.string.cc_h_india2), r.getString(R.string.cc_d_india2)));
        visaImgs.add(new PhotoSpec(35, 35, PhotoSpec.TYPE_PRINT, R.drawable.flag_in, r.getString(R.string.cc_h_india3), r.getString(R.string.cc_d_india3)));
        visaImgs.add(new PhotoSpec(25, 35, PhotoSpec.TYPE_PRINT, R.drawable.flag_in, r.getString(R.string.cc_h_india4), r.getString(R.string.cc_d_india4)));
        visaImgs.add(new PhotoSpec(51, 51, PhotoSpec.TYPE_PRINT, R.drawable.flag_id, r.getString(R.string.cc_h_indonesia), r.getString(R.string.cc_d_indonesia)));
        visaImgs.add(new PhotoSpec(30, 40, PhotoSpec.TYPE_PRINT, R.drawable.flag_ir, r.getString(R.string.cc_h_iran), r.getString(R.string.cc_d_iran)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_ie, r.getString(R.string.cc_h_ireland), r.getString(R.string.cc_d_ireland)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_il, r.getString(R.string.cc_h_israel), r.getString(R.string.cc_d_israel)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_it, r.getString(R.string.cc_h_italy), r.getString(R.string.cc_d_italy)));
        visaImgs.add(new PhotoSpec(51, 51, PhotoSpec.TYPE_PRINT, R.drawable.flag_jm, r.getString(R.string.cc_h_jamaica), r.getString(R.string.cc_d_jamaica)));
        visaImgs.add(new PhotoSpec(30, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_jp, r.getString(R.string.cc_h_japan1), r.getString(R.string.cc_d_japan1)));
        visaImgs.add(new PhotoSpec(45, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_jp, r.getString(R.string.cc_h_japan2), r.getString(R.string.cc_d_japan2)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_ke, r.getString(R.string.cc_h_kenya), r.getString(R.string.cc_d_kenya)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_kr, r.getString(R.string.cc_h_korea_passport), r.getString(R.string.cc_d_korea_passport)));
        visaImgs.add(new PhotoSpec(51, 51, PhotoSpec.TYPE_PRINT, R.drawable.flag_kr, r.getString(R.string.cc_h_korea_visa), r.getString(R.string.cc_d_korea_visa)));
        visaImgs.add(new PhotoSpec(51, 51, PhotoSpec.TYPE_PRINT, R.drawable.flag_lb, r.getString(R.string.cc_h_lebanon), r.getString(R.string.cc_d_lebanon)));
        visaImgs.add(new PhotoSpec(35, 50, PhotoSpec.TYPE_PRINT, R.drawable.flag_my, r.getString(R.string.cc_h_malaysia), r.getString(R.string.cc_d_malaysia)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_mx, r.getString(R.string.cc_h_mexico), r.getString(R.string.cc_d_mexico)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_ma, r.getString(R.string.cc_h_morocco), r.getString(R.string.cc_d_morocco)));
        visaImgs.add(new PhotoSpec(30, 38, PhotoSpec.TYPE_PRINT, R.drawable.flag_np, r.getString(R.string.cc_h_nepal1), r.getString(R.string.cc_d_nepal1)));
        visaImgs.add(new PhotoSpec(23, 30, PhotoSpec.TYPE_PRINT, R.drawable.flag_np, r.getString(R.string.cc_h_nepal2), r.getString(R.string.cc_d_nepal2)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_np, r.getString(R.string.cc_h_nepal3), r.getString(R.string.cc_d_nepal3)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_nl, r.getString(R.string.cc_h_netherlands), r.getString(R.string.cc_d_netherlands)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_nz, r.getString(R.string.cc_h_new_zealand), r.getString(R.string.cc_d_new_zealand)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_ng, r.getString(R.string.cc_h_nigeria), r.getString(R.string.cc_d_nigeria)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_no, r.getString(R.string.cc_h_norway), r.getString(R.string.cc_d_norway)));
        visaImgs.add(new PhotoSpec(51, 51, PhotoSpec.TYPE_PRINT, R.drawable.flag_pk, r.getString(R.string.cc_h_pakistan), r.getString(R.string.cc_d_pakistan)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_pa, r.getString(R.string.cc_h_panama), r.getString(R.string.cc_d_panama)));
        visaImgs.add(new PhotoSpec(51, 51, PhotoSpec.TYPE_PRINT, R.drawable.flag_pe, r.getString(R.string.cc_h_peru), r.getString(R.string.cc_d_peru)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_ph, r.getString(R.string.cc_h_philippines_passport), r.getString(R.string.cc_d_philippines_passport)));
        visaImgs.add(new PhotoSpec(51, 51, PhotoSpec.TYPE_PRINT, R.drawable.flag_ph, r.getString(R.string.cc_h_philippines_visa), r.getString(R.string.cc_d_philippines_visa)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_pl, r.getString(R.string.cc_h_poland), r.getString(R.string.cc_d_poland)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_pt, r.getString(R.string.cc_h_portugal_passport), r.getString(R.string.cc_d_portugal_passport)));
        visaImgs.add(new PhotoSpec(38, 38, PhotoSpec.TYPE_PRINT, R.drawable.flag_pt, r.getString(R.string.cc_h_portugal_id), r.getString(R.string.cc_d_portugal_id)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_ro, r.getString(R.string.cc_h_romania), r.getString(R.string.cc_d_romania)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_sg, r.getString(R.string.cc_h_singapore), r.getString(R.string.cc_d_singapore)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_za, r.getString(R.string.cc_h_south_africa1), r.getString(R.string.cc_d_south_africa1)));
        visaImgs.add(new PhotoSpec(51, 51, PhotoSpec.TYPE_PRINT, R.drawable.flag_za, r.getString(R.string.cc_h_south_africa2), r.getString(R.string.cc_d_south_africa2)));
        visaImgs.add(new PhotoSpec(30, 40, PhotoSpec.TYPE_PRINT, R.drawable.flag_es, r.getString(R.string.cc_h_spain), r.getString(R.string.cc_d_spain)));
        visaImgs.add(new PhotoSpec(30, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_se, r.getString(R.string.cc_h_sweden), r.getString(R.string.cc_d_sweden)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_ch, r.getString(R.string.cc_h_switzerland), r.getString(R.string.cc_d_switzerland)));
        visaImgs.add(new PhotoSpec(40, 40, PhotoSpec.TYPE_PRINT, R.drawable.flag_sy, r.getString(R.string.cc_h_syria), r.getString(R.string.cc_d_syria)));
        visaImgs.add(new PhotoSpec(51, 51, PhotoSpec.TYPE_PRINT, R.drawable.flag_tw, r.getString(R.string.cc_h_taiwan1), r.getString(R.string.cc_d_taiwan1)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_tw, r.getString(R.string.cc_h_taiwan2), r.getString(R.string.cc_d_taiwan2)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_tz, r.getString(R.string.cc_h_tanzania), r.getString(R.string.cc_d_tanzania)));
        visaImgs.add(new PhotoSpec(51, 51, PhotoSpec.TYPE_PRINT, R.drawable.flag_th, r.getString(R.string.cc_h_thailand), r.getString(R.string.cc_d_thailand)));
        // One of the few non-square entries where height barely exceeds width (43 by 45); the
        // second entry on the same flag is 31 by 41.
        visaImgs.add(new PhotoSpec(43, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_tt, r.getString(R.string.cc_h_trinidad_and_tobago1), r.getString(R.string.cc_d_trinidad_and_tobago1)));
        visaImgs.add(new PhotoSpec(31, 41, PhotoSpec.TYPE_PRINT, R.drawable.flag_tt, r.getString(R.string.cc_h_trinidad_and_tobago2), r.getString(R.string.cc_d_trinidad_and_tobago2)));
        visaImgs.add(new PhotoSpec(50, 60, PhotoSpec.TYPE_PRINT, R.drawable.flag_tr, r.getString(R.string.cc_h_turkey), r.getString(R.string.cc_d_turkey)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_ua, r.getString(R.string.cc_h_ukraine), r.getString(R.string.cc_d_ukraine)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_uk, r.getString(R.string.cc_h_uk), r.getString(R.string.cc_d_uk)));
        visaImgs.add(new PhotoSpec(51, 51, PhotoSpec.TYPE_PRINT, R.drawable.flag_us, r.getString(R.string.cc_h_usa), r.getString(R.string.cc_d_usa)));
        visaImgs.add(new PhotoSpec(35, 45, PhotoSpec.TYPE_PRINT, R.drawable.flag_uz, r.getString(R.string.cc_h_uzbekistan), r.getString(R.string.cc_d_uzbekistan)));
        visaImgs.add(new PhotoSpec(51, 51, PhotoSpec.TYPE_PRINT, R.drawable.flag_ve, r.getString(R.string.cc_h_venezuela), r.getString(R.string.cc_d_venezuela)));
        visaImgs.add(new PhotoSpec(51, 51, PhotoSpec.TYPE_PRINT, R.drawable.flag_vn, r.getString(R.string.cc_h_vietnam), r.getString(R.string.cc_d_vietnam)));
        visaImgs.add(new PhotoSpec(51, 51, PhotoSpec.TYPE_PRINT, R.drawable.flag_zw, r.getString(R.string.cc_h_zimbabwe), r.getString(R.string.cc_d_zimbabwe)));

        //Social media
        List<PhotoSpec> socialSpecs = new ArrayList<>();
        socialSpecs.add(new PhotoSpec(612, 612, PhotoSpec.TYPE_SOCIAL, 0, r.getString(R.string.sn_h_insta), r.getString(R.string.sn_d_insta)));
        socialSpecs.add(new PhotoSpec(851, 315, PhotoSpec.TYPE_SOCIAL, 0, r.getString(R.string.sn_h_fb), r.getString(R.string.sn_d_fb)));
        socialSpecs.add(new PhotoSpec(736, 736, PhotoSpec.TYPE_SOCIAL, 0, r.getString(R.string.sn_h_pinterest), r.getString(R.string.sn_d_pinterest)));
        socialSpecs.add(new PhotoSpec(2120, 1192, PhotoSpec.TYPE_SOCIAL, 0, r.getString(R.string.sn_h_google), r.getString(R.string.sn_d_google)));
        socialSpecs.add(new PhotoSpec(646, 220, PhotoSpec.TYPE_SOCIAL, 0, r.getString(R.string.sn_h_linkedin), r.getString(R.string.sn_d_linkedin)));
        socialSpecs.add(new PhotoSpec(520, 260, PhotoSpec.TYPE_SOCIAL, 0, r.getString(R.string.sn_h_twitter), r.getString(R.string.sn_d_twitter)));

        //Put items to groups
        groups.put(r.getString(R.string.list_title_1), prevSpec);         //Recently used
        groups.put(r.getString(R.string.list_title_2), visaSpecs);        //specs
        groups.put(r.getString(R.string.list_title_4), socialSpecs);      //Social media
        // Put last, so the biggest list, ninety-two entries, comes after all the others when the
        // map is iterated.
        groups.put(r.getString(R.string.list_title_3), visaImgs);    //Country flags

        // A new map with new lists is built on each call and the class keeps no reference to it,
        // so changes a caller makes do not carry into the next call.
        return groups;
    }

    //Load print sizes
    public static ArrayList loadPrintSizes(Context context) {
        // Only resources are read; no preference is read or written here.
        Resources r = context.getResources();
        // Every entry is TYPE_PRINT with drawable id 0, and in each the width is smaller than the
        // height, from 89 by 127 up to 254 by 305.
        ArrayList<PhotoSpec> printList = new ArrayList<>();
        printList.add(new PhotoSpec(89, 127, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.ps_h_1), r.getString(R.string.ps_d_1)));
        printList.add(new PhotoSpec(102, 152, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.ps_h_2), r.getString(R.string.ps_d_2)));
        printList.add(new PhotoSpec(127, 178, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.ps_h_3), r.getString(R.string.ps_d_3)));
        printList.add(new PhotoSpec(152, 203, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.ps_h_4), r.getString(R.string.ps_d_4)));
        printList.add(new PhotoSpec(203, 254, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.ps_h_5), r.getString(R.string.ps_d_5)));
        printList.add(new PhotoSpec(210, 297, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.ps_h_6), r.getString(R.string.ps_d_6)));
        printList.add(new PhotoSpec(203, 305, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.ps_h_7), r.getString(R.string.ps_d_7)));
        printList.add(new PhotoSpec(254, 305, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.ps_h_8), r.getString(R.string.ps_d_8)));
        // Here the list stops growing in size: after 254 by 305 come 90 by 205, 100 by 148 and 120
        // by 235, so code that picks an item by position relies on this exact sequence, not on any
        // sorting.
        printList.add(new PhotoSpec(90, 205, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.ps_h_9), r.getString(R.string.ps_d_9)));
        printList.add(new PhotoSpec(100, 148, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.ps_h_10), r.getString(R.string.ps_d_10)));
        printList.add(new PhotoSpec(120, 235, PhotoSpec.TYPE_PRINT, 0, r.getString(R.string.ps_h_11), r.getString(R.string.ps_d_11)));

        // Declared as a raw ArrayList, but every element is a PhotoSpec, and each call returns a
        // new list that the caller may change freely.
        return printList;
    }
}
