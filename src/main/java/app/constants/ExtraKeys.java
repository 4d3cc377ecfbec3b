/*
 * Collects string constants that serve as keys and as fixed text fragments; the class holds no
 * state and no methods.
 */
package app.constants;

public class ExtraKeys {

    public static final String NAME = "name";
    public static final String GENDER = "gender";
    public static final String NRIC = "NRIC";
    public static final String DOB = "DOB";
    public static final String PHONE = "phone";
    public static final String AMBASSADOR = "Ambassador";
    public static final String CARD_ID = "cardID";

    public static final String COMPRESS_PATH = "compressPath";
    public static final String TIMING = "Timing";
    /**
     * This value is TIMING followed by a dot and a suffix, written out as a literal, so changing
     * TIMING alone leaves it unchanged.
     */
    public static final String TIMING_ACTION_UPDATE_AUDIO_UI = "Timing.ACTION_UPDATE_AUDIO_UI";

    public static final String BUNDLE = "Bundle";

    public static final String BASE_STATION_INFO_ID = "BaseStationInfoID";
    public static final String BASE_STATION_INFO_NUMBERING = "BaseStationInfoNumbering";
    public static final String BASE_NAME = "BaseName";
    public static final String PHYSICAL_NUMBERING = "physicalNumbering";   // 物理编号
    public static final String TV_BASE_ADDRESS = "TvBaseAddress";
    public static final String RF_CARD_NUMBER = "RFCardNumber";

    public static final String FEEDBACK = "Feedback";
    public static final String NO_HOST = "no.rideapp.example";
    /**
     * HTM_B_PARAM is the tail of this value, so any text that contains b.htm?b= also contains
     * htm?b=. A check for the shorter fragment therefore matches both forms.
     */
    public static final String B_HTM_B_PARAM = "b.htm?b=";
    public static final String HTM_B_PARAM = "htm?b=";
    public static final String THRESHOLD_OF_ARRIVAL = "thresholdOfArrival";
    public static final String CONFIRM_BASE_STATION_MODIFICATION = "Confirm the modification of the base station";
    public static final String PUBLISHABLE_KEY = "pk_live_YOUR_PUBLISHABLE_KEY";
}
