/*
 * Maps a sport name and a team code to an Android drawable resource id for a flag, and maps
 * numeric ids to short label strings for three sports. At class load the static block turns each
 * TeamFlag constant into an upper-cased key such as "AFL_ADE" or "FOOTBALL_EPL_ARS" and stores its
 * drawable id in flagIdsByKey, then fills the three label maps. getFlagResId and findFlagId
 * rebuild a key from their arguments and read that map; they differ only in what a miss returns.
 * getLabel picks a label map by an exact, lower-case sport string. No method here writes to any
 * map after the static block.
 */
package app.flags;

import android.text.TextUtils;

import com.sylavel.thedailytelegraph.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so callers work through the class name and need no instance. All lookups
 * read state that is built once when the class is first initialized.
 */
public abstract class FlagLookup
{

    /*

    BUILD THE KEYS FROM SPORT, CODE AND (OPTIONAL) DIVISION, NOT JUST CODE

     */
    public enum TeamFlag {

        // AFL
        AFL_ADE            ( "AFL"     , "ADE"    , R.drawable.flag_afl_adelaide ),
        /**
         * Every AFL constant uses the three-argument constructor, so its key is "AFL_" plus the
         * code; AFL_BRI, for example, gives "AFL_BRI". The same code under another sport, such as
         * BRI for Football, league and cricket, yields a different key because the sport is the
         * prefix, so these entries do not overwrite each other.
         */
        AFL_BRI            ( "AFL"     , "BRI"    , R.drawable.flag_afl_brisbane ),
        AFL_WBD            ( "AFL"     , "WBD"    , R.drawable.flag_afl_bulldogs ),
        AFL_CAR            ( "AFL"     , "CAR"    , R.drawable.flag_afl_carlton ),
        AFL_COL            ( "AFL"     , "COL"    , R.drawable.flag_afl_collingwood ),
        AFL_ESS            ( "AFL"     , "ESS"    , R.drawable.flag_afl_essendon ),
        AFL_FRE            ( "AFL"     , "FRE"    , R.drawable.flag_afl_fremantle ),
        AFL_GEE            ( "AFL"     , "GEE"    , R.drawable.flag_afl_geelong ),
        AFL_GCS            ( "AFL"     , "GCS"    , R.drawable.flag_afl_gold_coast ),
        AFL_GWS            ( "AFL"     , "GWS"    , R.drawable.flag_afl_gws ),
        AFL_HAW            ( "AFL"     , "HAW"    , R.drawable.flag_afl_hawthorn ),
        AFL_MEL            ( "AFL"     , "MEL"    , R.drawable.flag_afl_melbourne ),
        /**
         * Codes are not fixed at three letters. "NM" gives the key "AFL_NM", and a caller must
         * pass exactly "NM", in any letter case, to reach it.
         */
        AFL_NM             ( "AFL"     , "NM"     , R.drawable.flag_afl_north_melbourne ),
        AFL_POR            ( "AFL"     , "POR"    , R.drawable.flag_afl_port_adelaide ),
        AFL_RIC            ( "AFL"     , "RIC"    , R.drawable.flag_afl_richmond ),
        AFL_STK            ( "AFL"     , "STK"    , R.drawable.flag_afl_st_kilda ),
        AFL_SYD            ( "AFL"     , "SYD"    , R.drawable.flag_afl_sydney ),
        AFL_WCE            ( "AFL"     , "WCE"    , R.drawable.flag_afl_west_coast ),

        // FOOTBALL
        FOOTBALL_AVL        ( "Football" , "AVL"  , R.drawable.flag_football_aston_villa),
        /**
         * The sport is written "Football" here, but buildKey upper-cases both parts. A lookup with
         * "football" or "FOOTBALL" therefore reaches the same key, "FOOTBALL_NEW".
         */
        FOOTBALL_NEW        ( "Football" , "NEW"  , R.drawable.flag_football_newcastle),
        FOOTBALL_NOR        ( "Football" , "NOR"  , R.drawable.flag_football_norwich),
        /**
         * The four-argument constructor takes sport, division and code in that order, so "HAL" is
         * the division and "NEW" the code, giving the key "FOOTBALL_HAL_NEW". That key is separate
         * from "FOOTBALL_NEW" on the line above. getFlagResId("Football", "NEW") returns the
         * drawable from that line, while this entry needs the divCode "HAL_NEW".
         */
        FOOTBALL_HAL_NEW    ( "Football" , "HAL", "NEW"  , R.drawable.flag_football_new),
        FOOTBALL_WEL        ( "Football" , "WEL"  , R.drawable.flag_football_wel),
        FOOTBALL_MCY        ( "Football" , "MCY"  , R.drawable.flag_football_mcy),
        FOOTBALL_SYD        ( "Football" , "SYD"  , R.drawable.flag_football_syd),
        FOOTBALL_PER        ( "Football" , "PER"  , R.drawable.flag_football_per),
        FOOTBALL_CCM        ( "Football" , "CCM"  , R.drawable.flag_football_ccm),
        FOOTBALL_MVC        ( "Football" , "MVC"  , R.drawable.flag_football_mvc),
        FOOTBALL_ADL        ( "Football" , "ADL"  , R.drawable.flag_football_adl),
        FOOTBALL_BRI        ( "Football" , "BRI"  , R.drawable.flag_football_bri),
        FOOTBALL_WSW        ( "Football" , "WSW"  , R.drawable.flag_football_wsw),
        FOOTBALL_MAC        ( "Football" , "MAC"  , R.drawable.flag_football_mac),
        FOOTBALL_AIN        ( "Football" , "AIN"  , R.drawable.flag_football_ain),
        FOOTBALL_JAZ        ( "Football" , "JAZ"  , R.drawable.flag_football_jaz),
        FOOTBALL_TBZ        ( "Football" , "TBZ"  , R.drawable.flag_football_tbz),
        FOOTBALL_HIL        ( "Football" , "HIL"  , R.drawable.flag_football_hil),
        FOOTBALL_PAK        ( "Football" , "PAK"  , R.drawable.flag_football_pak),
        FOOTBALL_POH        ( "Football" , "POH"  , R.drawable.flag_football_poh),
        FOOTBALL_GUA        ( "Football" , "GUA"  , R.drawable.flag_football_gua),
        FOOTBALL_GAM        ( "Football" , "GAM"  , R.drawable.flag_football_gam),
        FOOTBALL_SUW        ( "Football" , "SUW"  , R.drawable.flag_football_suw),
        FOOTBALL_URA        ( "Football" , "URA"  , R.drawable.flag_football_ura),
        FOOTBALL_SHA        ( "Football" , "SHA"  , R.drawable.flag_football_sha),
        FOOTBALL_BUN        ( "Football" , "BUN"  , R.drawable.flag_football_bun),
        FOOTBALL_NSR        ( "Football" , "NSR"  , R.drawable.flag_football_nsr),
        FOOTBALL_ZOB        ( "Football" , "ZOB"  , R.drawable.flag_football_zob),
        FOOTBALL_LEK        ( "Football" , "LEK"  , R.drawable.flag_football_lek),
        FOOTBALL_SEP        ( "Football" , "SEP"  , R.drawable.flag_football_sep),
        FOOTBALL_BUR        ( "Football" , "BUR"  , R.drawable.flag_football_bur),
        FOOTBALL_LOK        ( "Football" , "LOK"  , R.drawable.flag_football_lok),
        FOOTBALL_SHD        ( "Football" , "SHD"  , R.drawable.flag_football_shd),
        FOOTBALL_JIA        ( "Football" , "JIA"  , R.drawable.flag_football_jia),
        FOOTBALL_BIN        ( "Football" , "BIN"  , R.drawable.flag_football_bin),
        FOOTBALL_JEO        ( "Football" , "JEO"  , R.drawable.flag_football_jeo),
        FOOTBALL_LAH        ( "Football" , "LAH"  , R.drawable.flag_football_lah),

        /**
         * Entries with a division are stored under three-part keys such as "FOOTBALL_EPL_ARS".
         * getFlagResId and findFlagId only build two-part keys, so they reach these entries only
         * when the divCode already holds the division and code joined by an underscore, as in
         * "EPL_ARS". A bare "ARS" builds "FOOTBALL_ARS", finds nothing, and falls back to the
         * default flag.
         */
        FOOTBALL_EPL_ARS        ( "Football" , "EPL", "ARS"  , R.drawable.flag_football_epl_ars),
        FOOTBALL_EPL_BOU        ( "Football" , "EPL", "BOU"  , R.drawable.flag_football_epl_bou),
        FOOTBALL_EPL_CHE        ( "Football" , "EPL", "CHE"  , R.drawable.flag_football_epl_che),
        FOOTBALL_EPL_CRY        ( "Football" , "EPL", "CRY"  , R.drawable.flag_football_epl_cry),
        FOOTBALL_EPL_EVE        ( "Football" , "EPL", "EVE"  , R.drawable.flag_football_epl_eve),
        FOOTBALL_EPL_LEI        ( "Football" , "EPL", "LEI"  , R.drawable.flag_football_epl_lei),
        FOOTBALL_EPL_LIV        ( "Football" , "EPL", "LIV"  , R.drawable.flag_football_epl_liv),
        FOOTBALL_EPL_MCI        ( "Football" , "EPL", "MCI"  , R.drawable.flag_football_epl_mci),
        FOOTBALL_EPL_MUN        ( "Football" , "EPL", "MUN"  , R.drawable.flag_football_epl_mun),
        FOOTBALL_EPL_SOU        ( "Football" , "EPL", "SOU"  , R.drawable.flag_football_epl_sou),
        FOOTBALL_EPL_STK        ( "Football" , "EPL", "STK"  , R.drawable.flag_football_epl_stk),
        FOOTBALL_EPL_SUN        ( "Football" , "EPL", "SUN"  , R.drawable.flag_football_epl_sun),
        FOOTBALL_EPL_SWA        ( "Football" , "EPL", "SWA"  , R.drawable.flag_football_epl_swa),
        FOOTBALL_EPL_TOT        ( "Football" , "EPL", "TOT"  , R.drawable.flag_football_epl_tot),
        FOOTBALL_EPL_WAT        ( "Football" , "EPL", "WAT"  , R.drawable.flag_football_epl_wat),
        FOOTBALL_EPL_WBA        ( "Football" , "EPL", "WBA"  , R.drawable.flag_football_epl_wba),
        FOOTBALL_EPL_WHU        ( "Football" , "EPL", "WHU"  , R.drawable.flag_football_epl_whu),

        /**
         * BUR here is keyed as "FOOTBALL_EPL_BUR" and does not clash with the plain FOOTBALL_BUR
         * entry, whose key is "FOOTBALL_BUR". Each drawable is reached by its own divCode.
         */
        FOOTBALL_EPL_HUL        ( "Football" , "EPL", "HUL"  , R.drawable.flag_football_epl_hul),
        FOOTBALL_EPL_MID        ( "Football" , "EPL", "MID"  , R.drawable.flag_football_epl_mid),
        FOOTBALL_EPL_BUR        ( "Football" , "EPL", "BUR"  , R.drawable.flag_football_epl_bur),

        /**
         * The EUR division keeps these codes apart from the same codes elsewhere. POR here is
         * "FOOTBALL_EUR_POR", FOOTBALL_POR further down is "FOOTBALL_POR", and OLYMPIC_POR is
         * "OLYMPIC_POR", giving three separate map entries.
         */
        FOOTBALL_EUR_FRA        ( "Football" , "EUR", "FRA"  , R.drawable.flag_football_eur_fra),
        FOOTBALL_EUR_ROU        ( "Football" , "EUR", "ROU"  , R.drawable.flag_football_eur_rou),
        FOOTBALL_EUR_ALB        ( "Football" , "EUR", "ALB"  , R.drawable.flag_football_eur_alb),
        FOOTBALL_EUR_SUI        ( "Football" , "EUR", "SUI"  , R.drawable.flag_football_eur_sui),
        FOOTBALL_EUR_WAL        ( "Football" , "EUR", "WAL"  , R.drawable.flag_football_eur_wal),
        FOOTBALL_EUR_SVK        ( "Football" , "EUR", "SVK"  , R.drawable.flag_football_eur_svk),
        FOOTBALL_EUR_ENG        ( "Football" , "EUR", "ENG"  , R.drawable.flag_football_eur_eng),
        FOOTBALL_EUR_RUS        ( "Football" , "EUR", "RUS"  , R.drawable.flag_football_eur_rus),
        FOOTBALL_EUR_TUR        ( "Football" , "EUR", "TUR"  , R.drawable.flag_football_eur_tur),
        FOOTBALL_EUR_CRO        ( "Football" , "EUR", "CRO"  , R.drawable.flag_football_eur_cro),
        FOOTBALL_EUR_POL        ( "Football" , "EUR", "POL"  , R.drawable.flag_football_eur_pol),
        FOOTBALL_EUR_NIR        ( "Football" , "EUR", "NIR"  , R.drawable.flag_football_eur_nir),
        FOOTBALL_EUR_GER        ( "Football" , "EUR", "GER"  , R.drawable.flag_football_eur_ger),
        FOOTBALL_EUR_UKR        ( "Football" , "EUR", "UKR"  , R.drawable.flag_football_eur_ukr),
        FOOTBALL_EUR_ESP        ( "Football" , "EUR", "ESP"  , R.drawable.flag_football_eur_esp),
        FOOTBALL_EUR_CZE        ( "Football" , "EUR", "CZE"  , R.drawable.flag_football_eur_cze),
        FOOTBALL_EUR_IRL        ( "Football" , "EUR", "IRL"  , R.drawable.flag_football_eur_irl),
        FOOTBALL_EUR_SWE        ( "Football" , "EUR", "SWE"  , R.drawable.flag_football_eur_swe),
        FOOTBALL_EUR_BEL        ( "Football" , "EUR", "BEL"  , R.drawable.flag_football_eur_bel),
        FOOTBALL_EUR_ITA        ( "Football" , "EUR", "ITA"  , R.drawable.flag_football_eur_ita),
        FOOTBALL_EUR_AUT        ( "Football" , "EUR", "AUT"  , R.drawable.flag_football_eur_aut),
        FOOTBALL_EUR_HUN        ( "Football" , "EUR", "HUN"  , R.drawable.flag_football_eur_hun),
        FOOTBALL_EUR_POR        ( "Football" , "EUR", "POR"  , R.drawable.flag_football_eur_por),
        FOOTBALL_EUR_ISL        ( "Football" , "EUR", "ISL"  , R.drawable.flag_football_eur_isl),

        FOOTBALL_MCO        ( "Football" , "MCO"  , R.drawable.flag_football_mco),
        FOOTBALL_VAL        ( "Football" , "VAL"  , R.drawable.flag_football_val),
        FOOTBALL_MAL        ( "Football" , "MAL"  , R.drawable.flag_football_mal),
        FOOTBALL_CEL        ( "Football" , "CEL"  , R.drawable.flag_football_cel),
        /**
         * Two-letter codes such as DZ, RW, CB and AN work like any other code; the key here is
         * simply "FOOTBALL_DZ".
         */
        FOOTBALL_DZ         ( "Football" , "DZ"  , R.drawable.flag_football_dz),
        FOOTBALL_KOR        ( "Football" , "KOR"  , R.drawable.flag_football_kor),
        FOOTBALL_DON        ( "Football" , "DON"  , R.drawable.flag_football_don),
        FOOTBALL_RW         ( "Football" , "RW"  , R.drawable.flag_football_rw),
        FOOTBALL_BSL        ( "Football" , "BSL"  , R.drawable.flag_football_bsl),
        FOOTBALL_BLV        ( "Football" , "BLV"  , R.drawable.flag_football_blv),
        FOOTBALL_LAZ        ( "Football" , "LAZ"  , R.drawable.flag_football_laz),
        FOOTBALL_CB         ( "Football" , "CB"  , R.drawable.flag_football_cb),
        /**
         * The UCL entries point at the flag_football_mun, _mci, _che and _ars drawables rather
         * than the EPL ones. As a result, divCode "UCL_MUN" and divCode "EPL_MUN" return different
         * resources for the same team code.
         */
        FOOTBALL_UCL_MUN    ( "Football" , "UCL", "MUN" , R.drawable.flag_football_mun),
        FOOTBALL_CSK        ( "Football" , "CSK"  , R.drawable.flag_football_csk),
        FOOTBALL_LIS        ( "Football" , "LIS"  , R.drawable.flag_football_lis),
        FOOTBALL_AN         ( "Football" , "AN"  , R.drawable.flag_football_an),
        FOOTBALL_ASN        ( "Football" , "ASN"  , R.drawable.flag_football_asn),
        FOOTBALL_PTZ        ( "Football" , "PTZ"  , R.drawable.flag_football_ptz),
        FOOTBALL_BAT        ( "Football" , "BAT"  , R.drawable.flag_football_bat),
        FOOTBALL_UCL_MCI    ( "Football" , "UCL", "MCI" , R.drawable.flag_football_mci),
        FOOTBALL_JUV        ( "Football" , "JUV"  , R.drawable.flag_football_juv),
        FOOTBALL_WLF        ( "Football" , "WLF"  , R.drawable.flag_football_wlf),
        FOOTBALL_SEV        ( "Football" , "SEV"  , R.drawable.flag_football_sev),
        FOOTBALL_BMG        ( "Football" , "BMG"  , R.drawable.flag_football_bmg),
        FOOTBALL_PSV        ( "Football" , "PSV"  , R.drawable.flag_football_psv),
        FOOTBALL_RMD        ( "Football" , "RMD"  , R.drawable.flag_football_rmd),
        FOOTBALL_BEN        ( "Football" , "BEN"  , R.drawable.flag_football_ben),
        FOOTBALL_GAL        ( "Football" , "GAL"  , R.drawable.flag_football_gal),
        FOOTBALL_ROM        ( "Football" , "ROM"  , R.drawable.flag_football_rom),
        FOOTBALL_GNT        ( "Football" , "GNT"  , R.drawable.flag_football_gnt),
        FOOTBALL_UCL_CHE    ( "Football" , "UCL", "CHE" , R.drawable.flag_football_che),
        FOOTBALL_UCL_ARS    ( "Football" , "UCL", "ARS" , R.drawable.flag_football_ars),
        FOOTBALL_PSG        ( "Football" , "PSG"  , R.drawable.flag_football_psg),
        FOOTBALL_AMD        ( "Football" , "AMD"  , R.drawable.flag_football_amd),
        FOOTBALL_BAR        ( "Football" , "BAR"  , R.drawable.flag_football_bar),
        FOOTBALL_ZSP        ( "Football" , "ZSP"  , R.drawable.flag_football_zsp),
        FOOTBALL_LYN        ( "Football" , "LYN"  , R.drawable.flag_football_lyn),
        FOOTBALL_OLY        ( "Football" , "OLY"  , R.drawable.flag_football_oly),
        FOOTBALL_BAY        ( "Football" , "BAY"  , R.drawable.flag_football_bay),
        FOOTBALL_KIE        ( "Football" , "KIE"  , R.drawable.flag_football_kie),
        /**
         * A plain code with no division: its key is "FOOTBALL_POR" and it is reached with divCode
         * "POR".
         */
        FOOTBALL_POR        ( "Football" , "POR"  , R.drawable.flag_football_por),
        FOOTBALL_MTA        ( "Football" , "MTA"  , R.drawable.flag_football_mta),
        FOOTBALL_TOK        ( "Football" , "TOK"  , R.drawable.flag_football_tok),
        FOOTBALL_SAN        ( "Football" , "SAN"  , R.drawable.flag_football_san),
        FOOTBALL_SEO        ( "Football" , "SEO"  , R.drawable.flag_football_seo),
        FOOTBALL_ALN        ( "Football" , "ALN"  , R.drawable.flag_football_aln),
        FOOTBALL_NAS        ( "Football" , "NAS"  , R.drawable.flag_football_nas),
        FOOTBALL_JAI        ( "Football" , "JAI"  , R.drawable.flag_football_jai),
        FOOTBALL_ITT        ( "Football" , "ITT"  , R.drawable.flag_football_itt),

        // END FOOTBALL

        // RUGBY
        RUGBY_BLU       ( "Rugby"       , "BLU"   , R.drawable.flag_rugby_blues ),
        /**
         * The sport "Rugby" upper-cases to the same "RUGBY" prefix as the lower-case "rugby"
         * entries further down, so all rugby codes share one key space.
         */
        RUGBY_BRU       ( "Rugby"       , "BRU"   , R.drawable.flag_rugby_brumbies ),
        RUGBY_BUL       ( "Rugby"       , "BUL"   , R.drawable.flag_rugby_bulls ),
        RUGBY_CHE       ( "Rugby"       , "CHE"   , R.drawable.flag_rugby_cheetahs ),
        RUGBY_CHI       ( "Rugby"       , "CHI"   , R.drawable.flag_rugby_chiefs ),
        RUGBY_CRU       ( "Rugby"       , "CRU"   , R.drawable.flag_rugby_crusaders ),
        RUGBY_WFR       ( "Rugby"       , "WFR"   , R.drawable.flag_rugby_force ),
        /**
         * WFR on the line above and FOR here are different keys that both resolve to
         * flag_rugby_force, so either code shows the same image.
         */
        RUGBY_FOR       ( "Rugby"       , "FOR"   , R.drawable.flag_rugby_force ),
        RUGBY_HIG       ( "Rugby"       , "HIG"   , R.drawable.flag_rugby_highlanders ),
        RUGBY_HUR       ( "Rugby"       , "HUR"   , R.drawable.flag_rugby_hurricanes ),
        RUGBY_JAG       ( "Rugby"       , "JAG"   , R.drawable.flag_rugby_jaguares ),
        RUGBY_KIN       ( "Rugby"       , "KIN"   , R.drawable.flag_rugby_kings ),
        RUGBY_LIO       ( "Rugby"       , "LIO"   , R.drawable.flag_rugby_lions ),
        RUGBY_REB       ( "Rugby"       , "REB"   , R.drawable.flag_rugby_rebels ),
        RUGBY_RED       ( "Rugby"       , "RED"   , R.drawable.flag_rugby_reds),
        RUGBY_SHA       ( "Rugby"       , "SHA"   , R.drawable.flag_rugby_sharks ),
        RUGBY_STO       ( "Rugby"       , "STO"   , R.drawable.flag_rugby_stormers ),
        RUGBY_SUN       ( "Rugby"       , "SUN"   , R.drawable.flag_rugby_sunwolves ),
        RUGBY_WAR       ( "Rugby"       , "WAR"   , R.drawable.flag_rugby_waratahs ),

        /**
         * Although the sport is spelled "rugby" here and "Rugby" above, both produce keys starting
         * "RUGBY_". None of these twenty codes repeats one from the block above, so no entry
         * replaces another. Adding a code already used there would replace whichever value was put
         * first. These entries reuse olympic and commgame drawables.
         */
        RUGBY_WC_AUS    ("rugby", "AUS", R.drawable.flag_olympic_australia),
        RUGBY_WC_ARG    ("rugby", "ARG", R.drawable.flag_olympic_argentina),
        RUGBY_WC_CAN    ("rugby", "CAN", R.drawable.flag_olympic_canada),
        RUGBY_WC_ENG    ("rugby", "ENG", R.drawable.flag_commgame_england),
        RUGBY_WC_FIJ    ("rugby", "FIJ", R.drawable.flag_olympic_fiji),
        RUGBY_WC_FRA    ("rugby", "FRA", R.drawable.flag_olympic_france),
        RUGBY_WC_GEO    ("rugby", "GEO", R.drawable.flag_olympic_georgia),
        RUGBY_WC_ITA    ("rugby", "ITA", R.drawable.flag_olympic_italy),
        RUGBY_WC_IRL    ("rugby", "IRL", R.drawable.flag_olympic_ireland),
        RUGBY_WC_JPN    ("rugby", "JPN", R.drawable.flag_olympic_japan),
        RUGBY_WC_NAM    ("rugby", "NAM", R.drawable.flag_olympic_namibia),
        RUGBY_WC_NZL    ("rugby", "NZL", R.drawable.flag_olympic_nz),
        RUGBY_WC_RUS    ("rugby", "RUS", R.drawable.flag_olympic_russia),
        RUGBY_WC_RSA    ("rugby", "RSA", R.drawable.flag_olympic_sa),
        RUGBY_WC_SCO    ("rugby", "SCO", R.drawable.flag_commgame_scotland),
        RUGBY_WC_TGA    ("rugby", "TGA", R.drawable.flag_olympic_tonga),
        RUGBY_WC_URU    ("rugby", "URU", R.drawable.flag_olympic_uruguay),
        RUGBY_WC_USA    ("rugby", "USA", R.drawable.flag_olympic_usa),
        RUGBY_WC_WAL    ("rugby", "WAL", R.drawable.flag_commgame_wales),
        RUGBY_WC_SAM    ("rugby", "SAM", R.drawable.flag_olympic_samoa),



        // END RUGBY

        // CRICKET
        CRICKET_TEST_ENG       ( "cricket"   , "ENG"   , R.drawable.flag_cricket_eng ),
        /**
         * These codes repeat codes from the block further down: ENG, SRI, PAK, IND, AUS, NZL, ZIM,
         * RSA and WI each build the same key as an entry there, for example "CRICKET_ENG". The
         * static loop walks constants in declaration order and HashMap.put replaces the stored
         * value, so for those nine codes the later entry's drawable is the one kept.
         */
        CRICKET_TEST_SRI       ( "cricket"   , "SRI"   , R.drawable.flag_cricket_sri ),
        CRICKET_TEST_PAK       ( "cricket"   , "PAK"   , R.drawable.flag_cricket_pak ),
        CRICKET_TEST_IND       ( "cricket"   , "IND"   , R.drawable.flag_cricket_ind ),
        CRICKET_TEST_AUS       ( "cricket"   , "AUS"   , R.drawable.flag_cricket_aus ),
        CRICKET_TEST_NZL       ( "cricket"   , "NZL"   , R.drawable.flag_cricket_nzl ),
        CRICKET_TEST_ZIM       ( "cricket"   , "ZIM"   , R.drawable.flag_cricket_zim ),
        /**
         * AFG, SCO and IRL appear only in this block, so their keys keep the flag_cricket_afg,
         * _sco and _irl drawables.
         */
        CRICKET_TEST_AFG       ( "cricket"   , "AFG"   , R.drawable.flag_cricket_afg ),
        CRICKET_TEST_SCO       ( "cricket"   , "SCO"   , R.drawable.flag_cricket_sco ),
        CRICKET_TEST_IRL       ( "cricket"   , "IRL"   , R.drawable.flag_cricket_irl ),
        CRICKET_TEST_RSA       ( "cricket"   , "RSA"   , R.drawable.flag_cricket_rsa ),
        CRICKET_TEST_WI        ( "cricket"   , "WI"   , R.drawable.flag_cricket_wi ),

        /**
         * Each of these codes appears once among the cricket entries, so each key, such as
         * "CRICKET_KKR", maps to exactly one drawable.
         */
        CRICKET_MI                 ("cricket", "MI"  , R.drawable.flag_cricket_mi),
        CRICKET_KKR                ("cricket", "KKR"  , R.drawable.flag_cricket_kkr),
        CRICKET_DD                 ("cricket", "DD"  , R.drawable.flag_cricket_dd),
        CRICKET_KXI                ("cricket", "KXI"  , R.drawable.flag_cricket_kxi),
        CRICKET_RCB                ("cricket", "RCB"  , R.drawable.flag_cricket_rcb),
        CRICKET_SH                 ("cricket", "SH"  , R.drawable.flag_cricket_sh),
        CRICKET_RPS                ("cricket", "RPS"  , R.drawable.flag_cricket_rps),
        CRICKET_GL                 ("cricket", "GL"  , R.drawable.flag_cricket_gl),
        CRICKET_MELR               ("cricket", "MELR", R.drawable.flag_cricket_renegades),
        /**
         * Codes may contain digits; "SYD6" becomes the key "CRICKET_SYD6" and must be passed with
         * the digit included.
         */
        CRICKET_SYD6               ("cricket", "SYD6", R.drawable.flag_cricket_sixers),
        CRICKET_ADL                ("cricket", "ADL", R.drawable.flag_cricket_strikers),
        /**
         * ADL on the line above and ADE here are two keys for the same flag_cricket_strikers
         * drawable, so either code gives one image.
         */
        CRICKET_ADE                ("cricket", "ADE", R.drawable.flag_cricket_strikers),
        CRICKET_PER                ("cricket", "PER", R.drawable.flag_cricket_scorchers),
        CRICKET_BNE                ("cricket", "BNE", R.drawable.flag_cricket_heat),
        CRICKET_SYDT               ("cricket", "SYDT", R.drawable.flag_cricket_thunder),
        CRICKET_HOB                ("cricket", "HOB", R.drawable.flag_cricket_hurricanes),
        CRICKET_MELS               ("cricket", "MELS", R.drawable.flag_cricket_stars),

        /**
         * This block comes after the test block, so when the static loop runs it replaces nine of
         * that block's keys. getFlagResId("cricket", "ENG") therefore returns
         * flag_cricket_mc_england. Moving this block above the test block would swap which
         * drawables are kept.
         */
        CRICKET_ENG            ("cricket", "ENG", R.drawable.flag_cricket_mc_england),
        CRICKET_SRI            ("cricket", "SRI", R.drawable.flag_cricket_mc_sri_lanka),
        CRICKET_AUS            ("cricket", "AUS", R.drawable.flag_cricket_mc_australia),
        CRICKET_IND            ("cricket", "IND", R.drawable.flag_cricket_mc_india),
        CRICKET_RSA            ("cricket", "RSA", R.drawable.flag_cricket_mc_south_africa),
        CRICKET_PAK            ("cricket", "PAK", R.drawable.flag_cricket_mc_pakistan),
        CRICKET_BAN            ("cricket", "BAN", R.drawable.flag_cricket_mc_bangladesh),
        CRICKET_WI             ("cricket", "WI", R.drawable.flag_cricket_mc_west_indies),
        CRICKET_ZIM            ("cricket", "ZIM", R.drawable.flag_cricket_mc_zimbabwe),
        CRICKET_NZL            ("cricket", "NZL", R.drawable.flag_cricket_mc_new_zealand),
        CRICKET_NEP            ("cricket", "NEP", R.drawable.flag_cricket_mc_nepal),
        /**
         * BRI shares flag_cricket_heat with BNE above, so both codes show the same image.
         */
        CRICKET_BRI            ("cricket", "BRI", R.drawable.flag_cricket_heat),
        CRICKET_UAE            ("cricket", "UAE", R.drawable.flag_cricket_uae),

        /**
         * The "W" suffix makes distinct keys such as "CRICKET_ENGW", which reuse the drawable of
         * the matching code without the suffix. Because the keys differ, these entries do not
         * replace the ones above.
         */
        CRICKET_ENGW            ("cricket", "ENGW", R.drawable.flag_cricket_mc_england),
        CRICKET_SRIW            ("cricket", "SRIW", R.drawable.flag_cricket_mc_sri_lanka),
        CRICKET_AUSW            ("cricket", "AUSW", R.drawable.flag_cricket_mc_australia),
        CRICKET_INDW            ("cricket", "INDW", R.drawable.flag_cricket_mc_india),
        CRICKET_RSAW            ("cricket", "RSAW", R.drawable.flag_cricket_mc_south_africa),
        CRICKET_PAKW            ("cricket", "PAKW", R.drawable.flag_cricket_mc_pakistan),
        CRICKET_BANW            ("cricket", "BANW", R.drawable.flag_cricket_mc_bangladesh),
        CRICKET_WIW             ("cricket", "WIW", R.drawable.flag_cricket_mc_west_indies),
        CRICKET_ZIMW            ("cricket", "ZIMW", R.drawable.flag_cricket_mc_zimbabwe),
        CRICKET_NZLW            ("cricket", "NZLW", R.drawable.flag_cricket_mc_new_zealand),
        CRICKET_NEPW            ("cricket", "NEPW", R.drawable.flag_cricket_mc_nepal),

        /**
         * The keys here are "CRICKET_NSW", "CRICKET_QLD" and so on. The league entries SOO_NSW and
         * SOO_QLD use the same codes under "LEAGUE_", so each sport gets its own drawable.
         */
        CRICKET_NSW             ("cricket", "NSW", R.drawable.flag_cricket_nsw),
        CRICKET_QLD             ("cricket", "QLD", R.drawable.flag_cricket_qld),
        CRICKET_SA              ("cricket", "SA", R.drawable.flag_cricket_sa),
        CRICKET_TAS             ("cricket", "TAS", R.drawable.flag_cricket_tas),
        CRICKET_VIC             ("cricket", "VIC", R.drawable.flag_cricket_vic),
        CRICKET_WA              ("cricket", "WA", R.drawable.flag_cricket_wa),



        // END CRICKET

        // OLYMPICS
        OLYMPIC_AUS    ("olympic", "AUS", R.drawable.flag_olympic_australia),
        /**
         * Olympic constants use the lower-case sport "olympic", and their keys are "OLYMPIC_" plus
         * the code; OLYMPIC_GBR, for example, is stored as "OLYMPIC_GBR". They are looked up with
         * getFlagResId("olympic", code) in any letter case.
         */
        OLYMPIC_NOR    ("olympic", "NOR", R.drawable.flag_olympic_norway),
        OLYMPIC_RUS    ("olympic", "RUS", R.drawable.flag_olympic_russia),
        OLYMPIC_USA    ("olympic", "USA", R.drawable.flag_olympic_usa),
        OLYMPIC_NED    ("olympic", "NED", R.drawable.flag_olympic_netherlands),
        OLYMPIC_GER    ("olympic", "GER", R.drawable.flag_olympic_germany),
        OLYMPIC_SUI    ("olympic", "SUI", R.drawable.flag_olympic_switzerland),
        OLYMPIC_BLR    ("olympic", "BLR", R.drawable.flag_olympic_belarus),
        OLYMPIC_AUT    ("olympic", "AUT", R.drawable.flag_olympic_austria),
        OLYMPIC_FRA    ("olympic", "FRA", R.drawable.flag_olympic_france),
        OLYMPIC_POL    ("olympic", "POL", R.drawable.flag_olympic_poland),
        OLYMPIC_CHN    ("olympic", "CHN", R.drawable.flag_olympic_china),
        OLYMPIC_KOR    ("olympic", "KOR", R.drawable.flag_olympic_sk),
        OLYMPIC_SWE    ("olympic", "SWE", R.drawable.flag_olympic_sweden),
        OLYMPIC_CZE    ("olympic", "CZE", R.drawable.flag_olympic_czech),
        OLYMPIC_SLO    ("olympic", "SLO", R.drawable.flag_olympic_slovenia),
        OLYMPIC_LAT    ("olympic", "LAT", R.drawable.flag_olympic_latvia),
        OLYMPIC_JPN    ("olympic", "JPN", R.drawable.flag_olympic_japan),
        OLYMPIC_FIN    ("olympic", "FIN", R.drawable.flag_olympic_finland),
        OLYMPIC_GBR    ("olympic", "GBR", R.drawable.flag_olympic_uk),
        OLYMPIC_UKR    ("olympic", "UKR", R.drawable.flag_olympic_ukraine),
        OLYMPIC_SVK    ("olympic", "SVK", R.drawable.flag_olympic_slovakia),
        OLYMPIC_ITA    ("olympic", "ITA", R.drawable.flag_olympic_italy),
        OLYMPIC_CRO    ("olympic", "CRO", R.drawable.flag_olympic_croatia),
        OLYMPIC_KAZ    ("olympic", "KAZ", R.drawable.flag_olympic_kazakhstan),
        OLYMPIC_CAN    ("olympic", "CAN", R.drawable.flag_olympic_canada),
        OLYMPIC_AFG    ("olympic", "AFG", R.drawable.flag_olympic_afghanistan),
        OLYMPIC_ALB    ("olympic", "ALB", R.drawable.flag_olympic_albania),
        OLYMPIC_ALG    ("olympic", "ALG", R.drawable.flag_olympic_algeria),
        OLYMPIC_AND    ("olympic", "AND", R.drawable.flag_olympic_andorra),
        OLYMPIC_ANG    ("olympic", "ANG", R.drawable.flag_olympic_angola),
        OLYMPIC_ANT    ("olympic", "ANT", R.drawable.flag_olympic_antigua),
        OLYMPIC_ARG    ("olympic", "ARG", R.drawable.flag_olympic_argentina),
        OLYMPIC_ARM    ("olympic", "ARM", R.drawable.flag_olympic_armenia),
        OLYMPIC_ARU    ("olympic", "ARU", R.drawable.flag_olympic_aruba),
        OLYMPIC_AZE    ("olympic", "AZE", R.drawable.flag_olympic_azerbaijan),
        OLYMPIC_BAH    ("olympic", "BAH", R.drawable.flag_olympic_bahamas),
        OLYMPIC_BRN    ("olympic", "BRN", R.drawable.flag_olympic_bahrain),
        OLYMPIC_BAN    ("olympic", "BAN", R.drawable.flag_olympic_bangladesh),
        OLYMPIC_BAR    ("olympic", "BAR", R.drawable.flag_olympic_barbados),
        OLYMPIC_BEL    ("olympic", "BEL", R.drawable.flag_olympic_belgium),
        OLYMPIC_BIZ    ("olympic", "BIZ", R.drawable.flag_olympic_belize),
        OLYMPIC_BEN    ("olympic", "BEN", R.drawable.flag_olympic_benin),
        OLYMPIC_BER    ("olympic", "BER", R.drawable.flag_olympic_bermuda),
        OLYMPIC_BHU    ("olympic", "BHU", R.drawable.flag_olympic_bhutan),
        OLYMPIC_BOL    ("olympic", "BOL", R.drawable.flag_olympic_bolivia),
        OLYMPIC_BIH    ("olympic", "BIH", R.drawable.flag_olympic_bosnia),
        OLYMPIC_BOT    ("olympic", "BOT", R.drawable.flag_olympic_botswana),
        OLYMPIC_BRA    ("olympic", "BRA", R.drawable.flag_olympic_brazil),
        OLYMPIC_BRU    ("olympic", "BRU", R.drawable.flag_olympic_brunei),
        OLYMPIC_BUL    ("olympic", "BUL", R.drawable.flag_olympic_bulgaria),
        OLYMPIC_BUR    ("olympic", "BUR", R.drawable.flag_olympic_burkina),
        OLYMPIC_BDI    ("olympic", "BDI", R.drawable.flag_olympic_burundi),
        OLYMPIC_CAM    ("olympic", "CAM", R.drawable.flag_olympic_cambodia),
        OLYMPIC_CMR    ("olympic", "CMR", R.drawable.flag_olympic_cameroon),
        OLYMPIC_CPV    ("olympic", "CPV", R.drawable.flag_olympic_cape),
        OLYMPIC_CAY    ("olympic", "CAY", R.drawable.flag_olympic_cayman),
        OLYMPIC_CHA    ("olympic", "CHA", R.drawable.flag_olympic_chad),
        OLYMPIC_CHI    ("olympic", "CHI", R.drawable.flag_olympic_chile),
        OLYMPIC_COL    ("olympic", "COL", R.drawable.flag_olympic_colombia),
        OLYMPIC_COM    ("olympic", "COM", R.drawable.flag_olympic_comoros),
        OLYMPIC_COK    ("olympic", "COK", R.drawable.flag_olympic_cook),
        OLYMPIC_CRC    ("olympic", "CRC", R.drawable.flag_olympic_costarica),
        OLYMPIC_CUB    ("olympic", "CUB", R.drawable.flag_olympic_cuba),
        OLYMPIC_CYP    ("olympic", "CYP", R.drawable.flag_olympic_cyprus),
        OLYMPIC_COD    ("olympic", "COD", R.drawable.flag_olympic_congo_republic),
        OLYMPIC_DEN    ("olympic", "DEN", R.drawable.flag_olympic_denmark),
        OLYMPIC_DJI    ("olympic", "DJI", R.drawable.flag_olympic_djibouti),
        OLYMPIC_DMA    ("olympic", "DMA", R.drawable.flag_olympic_dominica),
        OLYMPIC_DOM    ("olympic", "DOM", R.drawable.flag_olympic_dominican_republic),
        OLYMPIC_ECU    ("olympic", "ECU", R.drawable.flag_olympic_ecuador),
        OLYMPIC_EGY    ("olympic", "EGY", R.drawable.flag_olympic_egypt),
        OLYMPIC_GEQ    ("olympic", "GEQ", R.drawable.flag_olympic_equatorial),
        OLYMPIC_ERI    ("olympic", "ERI", R.drawable.flag_olympic_eritrea),
        OLYMPIC_EST    ("olympic", "EST", R.drawable.flag_olympic_estonia),
        OLYMPIC_ETH    ("olympic", "ETH", R.drawable.flag_olympic_ethiopia),
        OLYMPIC_FIJ    ("olympic", "FIJ", R.drawable.flag_olympic_fiji),
        OLYMPIC_GAB    ("olympic", "GAB", R.drawable.flag_olympic_gabon),
        OLYMPIC_GAM    ("olympic", "GAM", R.drawable.flag_olympic_gambia),
        OLYMPIC_GEO    ("olympic", "GEO", R.drawable.flag_olympic_georgia),
        OLYMPIC_GHA    ("olympic", "GHA", R.drawable.flag_olympic_ghana),
        OLYMPIC_GRE    ("olympic", "GRE", R.drawable.flag_olympic_greece),
        OLYMPIC_GRN    ("olympic", "GRN", R.drawable.flag_olympic_grenada),
        OLYMPIC_GUM    ("olympic", "GUM", R.drawable.flag_olympic_guam),
        OLYMPIC_GUA    ("olympic", "GUA", R.drawable.flag_olympic_guatemala),
        OLYMPIC_GUI    ("olympic", "GUI", R.drawable.flag_olympic_guinea),
        OLYMPIC_GBS    ("olympic", "GBS", R.drawable.flag_olympic_guinea_bissau),
        OLYMPIC_GUY    ("olympic", "GUY", R.drawable.flag_olympic_guyana),
        OLYMPIC_HAI    ("olympic", "HAI", R.drawable.flag_olympic_haiti),
        OLYMPIC_HKG    ("olympic", "HKG", R.drawable.flag_olympic_hk),
        OLYMPIC_HON    ("olympic", "HON", R.drawable.flag_olympic_honduras),
        OLYMPIC_HUN    ("olympic", "HUN", R.drawable.flag_olympic_hungary),
        OLYMPIC_ISL    ("olympic", "ISL", R.drawable.flag_olympic_iceland),
        OLYMPIC_IND    ("olympic", "IND", R.drawable.flag_olympic_india),
        OLYMPIC_INA    ("olympic", "INA", R.drawable.flag_olympic_indonesia),
        OLYMPIC_IRI    ("olympic", "IRI", R.drawable.flag_olympic_iran),
        /**
         * IRI on the line above and IRN here are separate keys that resolve to the same
         * flag_olympic_iran drawable.
         */
        OLYMPIC_IRN    ("olympic", "IRN", R.drawable.flag_olympic_iran),
        OLYMPIC_IRQ    ("olympic", "IRQ", R.drawable.flag_olympic_iraq),
        OLYMPIC_IRL    ("olympic", "IRL", R.drawable.flag_olympic_ireland),
        OLYMPIC_ISR    ("olympic", "ISR", R.drawable.flag_olympic_israel),
        OLYMPIC_JAM    ("olympic", "JAM", R.drawable.flag_olympic_jamaica),
        OLYMPIC_JOR    ("olympic", "JOR", R.drawable.flag_olympic_jordan),
        OLYMPIC_KEN    ("olympic", "KEN", R.drawable.flag_olympic_kenya),
        OLYMPIC_KIR    ("olympic", "KIR", R.drawable.flag_olympic_kiribati),
        OLYMPIC_KOS    ("olympic", "KOS", R.drawable.flag_olympic_kosovo),
        OLYMPIC_KUW    ("olympic", "KUW", R.drawable.flag_olympic_kuwait),
        OLYMPIC_KGZ    ("olympic", "KGZ", R.drawable.flag_olympic_kyrgyzstan),
        OLYMPIC_LAO    ("olympic", "LAO", R.drawable.flag_olympic_laos),
        OLYMPIC_LIB    ("olympic", "LIB", R.drawable.flag_olympic_lebanon),
        OLYMPIC_LES    ("olympic", "LES", R.drawable.flag_olympic_lesotho),
        OLYMPIC_LBR    ("olympic", "LBR", R.drawable.flag_olympic_liberia),
        OLYMPIC_LBA    ("olympic", "LBA", R.drawable.flag_olympic_libya),
        OLYMPIC_LIE    ("olympic", "LIE", R.drawable.flag_olympic_liechtenstein),
        OLYMPIC_LTU    ("olympic", "LTU", R.drawable.flag_olympic_lithuania),
        OLYMPIC_LUX    ("olympic", "LUX", R.drawable.flag_olympic_luxembourg),
        OLYMPIC_MAD    ("olympic", "MAD", R.drawable.flag_olympic_madagascar),
        OLYMPIC_MAW    ("olympic", "MAW", R.drawable.flag_olympic_malawi),
        OLYMPIC_MAS    ("olympic", "MAS", R.drawable.flag_olympic_malaysia),
        OLYMPIC_MDV    ("olympic", "MDV", R.drawable.flag_olympic_maldives),
        OLYMPIC_MLI    ("olympic", "MLI", R.drawable.flag_olympic_mali),
        OLYMPIC_MLT    ("olympic", "MLT", R.drawable.flag_olympic_malta),
        OLYMPIC_MHL    ("olympic", "MHL", R.drawable.flag_olympic_marshall),
        OLYMPIC_MTN    ("olympic", "MTN", R.drawable.flag_olympic_mauritania),
        OLYMPIC_MRI    ("olympic", "MRI", R.drawable.flag_olympic_mauritius),
        OLYMPIC_MEX    ("olympic", "MEX", R.drawable.flag_olympic_mexico),
        OLYMPIC_FSM    ("olympic", "FSM", R.drawable.flag_olympic_micronesia),
        OLYMPIC_MDA    ("olympic", "MDA", R.drawable.flag_olympic_moldova),
        OLYMPIC_MON    ("olympic", "MON", R.drawable.flag_olympic_monaco),
        OLYMPIC_MGL    ("olympic", "MGL", R.drawable.flag_olympic_mongolia),
        OLYMPIC_MNE    ("olympic", "MNE", R.drawable.flag_olympic_montenegro),
        OLYMPIC_MAR    ("olympic", "MAR", R.drawable.flag_olympic_morocco),
        OLYMPIC_MOZ    ("olympic", "MOZ", R.drawable.flag_olympic_mozambique),
        OLYMPIC_MYA    ("olympic", "MYA", R.drawable.flag_olympic_myanmar),
        OLYMPIC_NAM    ("olympic", "NAM", R.drawable.flag_olympic_namibia),
        OLYMPIC_NRU    ("olympic", "NRU", R.drawable.flag_olympic_nauru),
        OLYMPIC_NEP    ("olympic", "NEP", R.drawable.flag_olympic_nepal),
        OLYMPIC_NCA    ("olympic", "NCA", R.drawable.flag_olympic_nicaragua),
        OLYMPIC_NIG    ("olympic", "NIG", R.drawable.flag_olympic_niger),
        OLYMPIC_NGR    ("olympic", "NGR", R.drawable.flag_olympic_nigeria),
        /**
         * NGR on the line above and NGA here are separate keys that resolve to the same drawable.
         */
        OLYMPIC_NGA    ("olympic", "NGA", R.drawable.flag_olympic_nigeria),
        OLYMPIC_PRK    ("olympic", "PRK", R.drawable.flag_olympic_nk),
        OLYMPIC_NZL    ("olympic", "NZL", R.drawable.flag_olympic_nz),
        OLYMPIC_OMA    ("olympic", "OMA", R.drawable.flag_olympic_oman),
        OLYMPIC_PAK    ("olympic", "PAK", R.drawable.flag_olympic_pakistan),
        OLYMPIC_PLW    ("olympic", "PLW", R.drawable.flag_olympic_palau),
        OLYMPIC_PLE    ("olympic", "PLE", R.drawable.flag_olympic_palestine),
        OLYMPIC_PAN    ("olympic", "PAN", R.drawable.flag_olympic_panama),
        OLYMPIC_PNG    ("olympic", "PNG", R.drawable.flag_olympic_papua),
        OLYMPIC_PAR    ("olympic", "PAR", R.drawable.flag_olympic_paraguay),
        OLYMPIC_PER    ("olympic", "PER", R.drawable.flag_olympic_peru),
        OLYMPIC_PHI    ("olympic", "PHI", R.drawable.flag_olympic_philippines),
        OLYMPIC_POR    ("olympic", "POR", R.drawable.flag_olympic_portugal),
        OLYMPIC_PUR    ("olympic", "PUR", R.drawable.flag_olympic_puertorico),
        OLYMPIC_QAT    ("olympic", "QAT", R.drawable.flag_olympic_qatar),
        OLYMPIC_ROU    ("olympic", "ROU", R.drawable.flag_olympic_romania),
        OLYMPIC_RWA    ("olympic", "RWA", R.drawable.flag_olympic_rwanda),
        OLYMPIC_RSA    ("olympic", "RSA", R.drawable.flag_olympic_sa),
        OLYMPIC_SKN    ("olympic", "SKN", R.drawable.flag_olympic_saintkitts),
        OLYMPIC_SAM    ("olympic", "SAM", R.drawable.flag_olympic_samoa),
        OLYMPIC_SMR    ("olympic", "SMR", R.drawable.flag_olympic_sanmarino),
        OLYMPIC_STP    ("olympic", "STP", R.drawable.flag_olympic_saotome),
        OLYMPIC_KSA    ("olympic", "KSA", R.drawable.flag_olympic_saudi),
        OLYMPIC_SEN    ("olympic", "SEN", R.drawable.flag_olympic_senegal),
        OLYMPIC_SRB    ("olympic", "SRB", R.drawable.flag_olympic_serbia),
        OLYMPIC_SEY    ("olympic", "SEY", R.drawable.flag_olympic_seychelles),
        OLYMPIC_SLE    ("olympic", "SLE", R.drawable.flag_olympic_sierra),
        OLYMPIC_SGP    ("olympic", "SGP", R.drawable.flag_olympic_singapore),
        OLYMPIC_SOL    ("olympic", "SOL", R.drawable.flag_olympic_solomon),
        OLYMPIC_SOM    ("olympic", "SOM", R.drawable.flag_olympic_somalia),
        OLYMPIC_SSD    ("olympic", "SSD", R.drawable.flag_olympic_southsudan),
        OLYMPIC_ESP    ("olympic", "ESP", R.drawable.flag_olympic_spain),
        OLYMPIC_SRI    ("olympic", "SRI", R.drawable.flag_olympic_srilanka),
        OLYMPIC_VIN    ("olympic", "VIN", R.drawable.flag_olympic_stvincent),
        OLYMPIC_SUD    ("olympic", "SUD", R.drawable.flag_olympic_sudan),
        OLYMPIC_SUR    ("olympic", "SUR", R.drawable.flag_olympic_suriname),
        OLYMPIC_SWZ    ("olympic", "SWZ", R.drawable.flag_olympic_swaziland),
        OLYMPIC_TPE    ("olympic", "TPE", R.drawable.flag_olympic_taiwan),
        OLYMPIC_TJK    ("olympic", "TJK", R.drawable.flag_olympic_tajikistan),
        OLYMPIC_TAN    ("olympic", "TAN", R.drawable.flag_olympic_tanzania),
        OLYMPIC_THA    ("olympic", "THA", R.drawable.flag_olympic_thailand),
        OLYMPIC_TOG    ("olympic", "TOG", R.drawable.flag_olympic_togo),
        OLYMPIC_TGA    ("olympic", "TGA", R.drawable.flag_olympic_tonga),
        OLYMPIC_TTO    ("olympic", "TTO", R.drawable.flag_olympic_trinidad),
        OLYMPIC_TUN    ("olympic", "TUN", R.drawable.flag_olympic_tunisia),
        OLYMPIC_TUR    ("olympic", "TUR", R.drawable.flag_olympic_turkey),
        OLYMPIC_TKM    ("olympic", "TKM", R.drawable.flag_olympic_turkmenistan),
        OLYMPIC_TUV    ("olympic", "TUV", R.drawable.flag_olympic_tuvalu),
        OLYMPIC_UGA    ("olympic", "UGA", R.drawable.flag_olympic_uganda),
        OLYMPIC_UAE    ("olympic", "UAE", R.drawable.flag_olympic_united_arab),
        OLYMPIC_URU    ("olympic", "URU", R.drawable.flag_olympic_uruguay),
        OLYMPIC_UZB    ("olympic", "UZB", R.drawable.flag_olympic_uzbekistn),
        OLYMPIC_VAN    ("olympic", "VAN", R.drawable.flag_olympic_vanuatu),
        OLYMPIC_VEN    ("olympic", "VEN", R.drawable.flag_olympic_venezuela),
        OLYMPIC_VIE    ("olympic", "VIE", R.drawable.flag_olympic_vietnam),
        OLYMPIC_ISV    ("olympic", "ISV", R.drawable.flag_olympic_virginislands_us),
        OLYMPIC_YEM    ("olympic", "YEM", R.drawable.flag_olympic_yemen),
        OLYMPIC_ZAM    ("olympic", "ZAM", R.drawable.flag_olympic_zambia),
        OLYMPIC_ZIM    ("olympic", "ZIM", R.drawable.flag_olympic_zimbabwe),

        /**
         * These entries are stored the same way as the block above. Their later position would
         * matter only if a code were repeated, in which case the later entry would be kept.
         */
        OLYMPIC_ASA    ("olympic", "ASA", R.drawable.flag_olympic_american_samoa),
        OLYMPIC_CIV    ("olympic", "CIV", R.drawable.flag_olympic_ivory),
        OLYMPIC_MKD    ("olympic", "MKD", R.drawable.flag_olympic_macedonia),
        OLYMPIC_ESA    ("olympic", "ESA", R.drawable.flag_olympic_salvador),
        OLYMPIC_SYR    ("olympic", "SYR", R.drawable.flag_olympic_syria),
        OLYMPIC_IVB    ("olympic", "IVB", R.drawable.flag_olympic_virginislands_uk),
        OLYMPIC_LCA    ("olympic", "LCA", R.drawable.flag_olympic_st_lucia),
        // END OLYMPICS


        // START COMM GAMES
        COMMGAME_ENG    ("olympic", "ENG", R.drawable.flag_commgame_england),
        COMMGAME_SCO    ("olympic", "SCO", R.drawable.flag_commgame_scotland),
        COMMGAME_WAL    ("olympic", "WAL", R.drawable.flag_commgame_wales),
        COMMGAME_NIR    ("olympic", "NIR", R.drawable.flag_commgame_northern_ireland),
        COMMGAME_IOM    ("olympic", "IOM", R.drawable.flag_commgame_isle_man),
        // END COMM GAMES

        // START LEAGUE
        NRL_BRI        ( "league"     , "BRI"    , R.drawable.flag_nrl_broncos ),
        NRL_CBY        ( "league"     , "CBY"    , R.drawable.flag_nrl_bulldogs ),
        NRL_NQL        ( "league"     , "NQL"    , R.drawable.flag_nrl_cowboys ),
        NRL_STI        ( "league"     , "STI"    , R.drawable.flag_nrl_dragons ),
        NRL_PAR        ( "league"     , "PAR"    , R.drawable.flag_nrl_eels ),
        NRL_NEW        ( "league"     , "NEW"    , R.drawable.flag_nrl_knights ),
        NRL_PEN        ( "league"     , "PEN"    , R.drawable.flag_nrl_panthers ),
        NRL_SOU        ( "league"     , "SOU"    , R.drawable.flag_nrl_rabbitohs ),
        NRL_CBR        ( "league"     , "CBR"    , R.drawable.flag_nrl_raiders ),
        NRL_SYD        ( "league"     , "SYD"    , R.drawable.flag_nrl_roosters ),
        NRL_MAN        ( "league"     , "MAN"    , R.drawable.flag_nrl_sea_eagles ),
        NRL_CRO        ( "league"     , "CRO"    , R.drawable.flag_nrl_sharks ),
        NRL_MEL        ( "league"     , "MEL"    , R.drawable.flag_nrl_storm ),
        NRL_WST        ( "league"     , "WST"    , R.drawable.flag_nrl_tigers ),
        NRL_GLD        ( "league"     , "GLD"    , R.drawable.flag_nrl_titans ),
        NRL_WAR        ( "league"     , "WAR"    , R.drawable.flag_nrl_warriors ),


        /**
         * These two entries also use sport "league", so they share the "LEAGUE_" prefix with the
         * clubs above and are found by getFlagResId("league", "NSW"). They stay apart from
         * CRICKET_NSW and CRICKET_QLD.
         */
        SOO_NSW        ( "league"     , "NSW"    , R.drawable.flag_soo_nsw ),
        SOO_QLD        ( "league"     , "QLD"    , R.drawable.flag_soo_qld ),

        // END LEAGUE
        ;


        /**
         * The static block reads these four fields to build each map entry. The constant's own
         * name plays no part in its key.
         */
        String sport;
        String code;
        /**
         * Holds an R.drawable id, which is boxed to Integer when it is put into flagIdsByKey.
         */
        int flagResId;
        /**
         * Stays null for constants built with the three-argument constructor, which sends them
         * down the two-part key branch.
         */
        String division;


        /**
         * Leaves division null, so the entry is keyed as SPORT_CODE.
         */
        TeamFlag(  String sport, String code,   int flagResId )
        {
            this.sport = sport;
            this.code = code;
            this.flagResId = flagResId;
        }

        /**
         * The parameter order is sport, division, code, even though the fields are assigned in a
         * different order below. Entries must therefore list the division before the code, as in
         * ("Football", "EPL", "ARS", ...).
         */
        TeamFlag(  String sport, String division, String code, int flagResId )
        {
            this.sport = sport;
            this.code = code;
            this.flagResId = flagResId;
            this.division = division;
        }

    }


    /**
     * Enum values() returns a new array on each call, so caching it gives the static block a
     * single array to walk. Field initializers and the static block run in textual order, so this
     * field and flagIdsByKey exist before the block uses them.
     */
    private static TeamFlag[] entries = TeamFlag.values();

    /**
     * A raw map keyed by the upper-cased strings from buildKey and buildKeyWithCode, with boxed
     * drawable ids as values. Because the map is raw, get returns Object, which is why the lookups
     * cast to Integer. The field is public, so code outside this class can read it directly using
     * the same key format.
     */
    public static Map flagIdsByKey = new HashMap<>();
    /**
     * Three raw maps from an Integer id to a short label string, one for each sport getLabel
     * handles. They stay null until the static block assigns them. cricketLabels has package
     * access, unlike the two private maps.
     */
    private static Map leagueLabels;
    private static Map aflLabels;
    static Map cricketLabels;

    /**
     * Runs once, when the class is first initialized, and finishes before any of its static
     * methods runs. Every lookup therefore sees the completed maps.
     */
    static
    {
        // Walks the constants in declaration order, which decides which value is kept when two
        // constants build the same key.
        for ( int i = 0; i < entries.length; i++ ) {


            String key;

            // TextUtils.isEmpty is true for both null and "". Constants from the three-argument
            // constructor, and any constant given an empty division, therefore get a two-part key.
            if ( TextUtils.isEmpty(entries[ i ].division)) {
                key = buildKey( entries[ i ].sport, entries[ i ].code );
            } else {
                // For example, ("Football", "EPL", "ARS") produces "FOOTBALL_EPL_ARS", while
                // AFL_ADE on the other branch produces "AFL_ADE".
                key = buildKeyWithCode( entries[ i ].sport, entries[ i ].division, entries[ i ].code );
            }
            // HashMap.put replaces an existing value, so for a repeated key the last constant
            // wins. Both cricket "ENG" entries write "CRICKET_ENG", and the second one's drawable,
            // flag_cricket_mc_england, is what remains.
            flagIdsByKey.put( key, entries[ i ].flagResId );
        }


        // Ids are stored as boxed Integer keys. getLabel passes its int id, which autoboxes to an
        // equal Integer, so the lookups match. Each id appears once in this map.
        leagueLabels = new HashMap<Integer, String>();
        leagueLabels.put(2, "GIO");
        leagueLabels.put(3, "CS" );
        leagueLabels.put(4, "1300" );
        leagueLabels.put(5, "MSS" );
        leagueLabels.put(8, "PS" );
        leagueLabels.put(9, "AS" );
        leagueLabels.put(10, "WIN" );
        leagueLabels.put(11, "LO" );
        leagueLabels.put(13, "MJ" );
        leagueLabels.put(16, "SCGS" );
    leagueLabels.put(21, "SCG" );
        leagueLabels.put(23, "ANZ" );
        leagueLabels.put(24, "JO" );
        leagueLabels.put(25, "SS" );
    leagueLabels.put(45, "BS" );
    leagueLabels.put(61, "NIB" );
    leagueLabels.put(79, "FMG" );
    leagueLabels.put(83, "CSS" );
    leagueLabels.put(161, "AAMI" );
    leagueLabels.put(217, "FBS" );
    // Insertion order has no effect on a HashMap, so this entry for 20, added last, behaves like
    // any other. The same number can mean different labels in different maps: id 20 gives "MCG"
    // here but "WACA" in cricketLabels.
    leagueLabels.put(20, "MCG" );

        // Filled the same way as leagueLabels. getLabel reaches this map only with the exact
        // string "afl", whereas flag lookups accept "AFL" in any case. So getLabel("AFL", 6) goes
        // to the default branch and returns null, while getLabel("afl", 6) returns "MCG".
        aflLabels = new HashMap<Integer, String>();
        aflLabels.put(2, "US");
        aflLabels.put(3, "MS" );
        aflLabels.put(6, "MCG" );
        aflLabels.put(7, "SS" );
        aflLabels.put(9, "SCG" );
        aflLabels.put(10, "ES" );
        aflLabels.put(12, "TIO" );
        aflLabels.put(13, "G" );
        aflLabels.put(17, "CS" );
        aflLabels.put(42, "AO" );
        aflLabels.put(43, "SPO" );
        aflLabels.put(44, "BA" );
        aflLabels.put(48, "TP" );
        aflLabels.put(78, "JS" );
        aflLabels.put(85, "SPSC" );

        // Reached through getLabel("cricket", id). Because the field is not private, classes in
        // the same package can also read it directly.
        cricketLabels = new HashMap<Integer, String>();
        cricketLabels.put(15, "VCAS");
        cricketLabels.put(17, "GABBA");
        cricketLabels.put(18, "SCG");
        cricketLabels.put(19, "MCG");
        cricketLabels.put(20, "WACA");
        cricketLabels.put(21, "AO");
        cricketLabels.put(22, "BA");
        cricketLabels.put(25, "MO");
        cricketLabels.put(50, "R.P S");
        cricketLabels.put(51, "SSCG");
        cricketLabels.put(61, "SBNS");
        cricketLabels.put(81, "GMHBA");
        cricketLabels.put(82, "UTS");
        cricketLabels.put(124, "GIS");
        cricketLabels.put(186, "ES");
        cricketLabels.put(295, "DICS");
        cricketLabels.put(297, "TP");
        cricketLabels.put(313, "PICS");
        cricketLabels.put(344, "SS");
        cricketLabels.put(361, "OS");
        cricketLabels.put(367, "MS");
        cricketLabels.put(368, "TSR");

    }





    // Get the flags resource
    public static int getFlagResId( String sport, String divCode )
    {

        // Without this check, buildKey would throw a NullPointerException on
        // divCode.toUpperCase(); a null divCode instead yields the default flag. The sport
        // argument is not checked and must be non-null.
        if ( divCode == null )
        {
            return R.drawable.flag_default;
        }
        // Always builds a two-part key. With sport "football", divCode "EPL_ARS" gives
        // "FOOTBALL_EPL_ARS" and a hit, while "ARS" gives "FOOTBALL_ARS", no entry, and the
        // default flag. The map returns null on a miss, hence the null test before unboxing.
        Integer flagId = (Integer) flagIdsByKey.get( buildKey( sport, divCode)  );
        if ( flagId != null )
        {
            // Unboxing happens only after the null test, because unboxing a null Integer would
            // throw.
            return flagId.intValue();
        }
        // Any divCode with no registered key ends here, including an empty one: ("AFL", "") builds
        // "AFL_", which has no entry. So with non-null arguments the method always returns some
        // drawable id.
        return R.drawable.flag_default;
    }

    // Get the flags resource, or null if none is registered
    public static Integer findFlagId( String sport, String divCode )
    {

        // Uses the same key rules as getFlagResId, but a null divCode or a miss returns null
        // instead of the default flag. This lets callers tell an unregistered code apart from a
        // real flag.
        if ( divCode == null )
        {
            return null;
        }
        // The cast is applied to a value that is either null or an Integer, so a miss passes null
        // straight through.
        return (Integer ) flagIdsByKey.get( buildKey( sport, divCode)  );

    }

    // Generate the flag id key
    private static String buildKey( String sport, String en_divCode )
    {
        // Upper-cases both parts so key matching ignores case: ("league", "bri") and ("LEAGUE",
        // "BRI") both give "LEAGUE_BRI". A null in either argument throws a NullPointerException.
        return sport.toUpperCase()+"_"+en_divCode.toUpperCase();
    }

    private static String buildKeyWithCode( String sport, String division, String en_divCode )
    {

        // Called only when the division is non-empty; ("Football", "EUR", "fra"), for example,
        // gives "FOOTBALL_EUR_FRA". Because the parts are joined with underscores, this key has
        // the same shape as buildKey(sport, division + "_" + code). That is how the public lookups
        // reach division entries.
        return sport.toUpperCase()+"_"+division.toUpperCase()+"_"+en_divCode.toUpperCase();
    }



    // Short label for a venue id of the given sport
    public static String getLabel(String sport, int id) {
        // A switch on a String compares with equals, so matching is case-sensitive and only
        // "league", "afl" and "cricket" reach a case. A null sport throws a NullPointerException.
        switch (sport) {
            case ("league"):
                // The int id autoboxes to Integer for get. An id that is not in the map returns
                // null rather than throwing; getLabel("league", 1) is an example.
                return (String) leagueLabels.get(id);
            case ("afl"):
                return (String) aflLabels.get(id);
            case ("cricket"):
                return (String) cricketLabels.get(id);
            default:
                // Any other sport, including "olympic" and "Football", has no label map, so the
                // method returns null.
                return null;
        }
    }

}
