/*
 * Maps symbolic names to fixed int resource identifiers, with one nested holder class per resource
 * group: colors, drawables, dimensions, strings, layouts, styles and view ids. Nothing is computed
 * at run time; each field is a public static int set from a literal, and callers read the field
 * whenever they need the identifier. Within a group every value shares the same upper 16 bits and
 * the entry index sits in the lower 16, so value & 0xFFFF gives back the number in the field name
 * and value >>> 16 tells which group the value belongs to. No field reads another, so neither
 * initialization order nor declaration order carries any meaning.
 */
package app.ads.codec;

/**
 * Resource identifier table. The number in each field name is the entry
 * index of the resource, i.e. the low 16 bits of its identifier.
 */
public final class ResourceIds {

    /**
     * Private and empty, so no code outside ResourceIds can create an instance. All content lives
     * in static nested classes, and a static nested class needs no enclosing instance, so an outer
     * object is never required. Callers always use qualified names such as
     * ResourceIds.ColorIds.color68, and the outer class contributes only the namespace.
     */
    private ResourceIds() {
    }

    /**
     * Color identifiers. All share the upper half 0x7F06, so each value is the base 2131099648
     * (0x7F060000) plus the entry index. Check with the first field: 2131099648 + 68 = 2131099716,
     * which is 0x7F060044, and 0x44 is 68. To add a color with index n, write 2131099648 + n.
     * Because n must fit in 16 bits (0 to 65535), the sum can never carry into the upper half and
     * can never overflow int, since 0x7F06FFFF is below Integer.MAX_VALUE.
     */
    public static final class ColorIds {
        /**
         * The field is static but not final, so it is not a compile-time constant. javac does not
         * copy 2131099716 into callers; every read loads this field at run time, and the name
         * cannot be used as a case label in a switch statement. A caller compiled once therefore
         * picks up a changed literal here without being recompiled itself.
         */
        public static int color68 = 2131099716;
        /**
         * 443 is 0x1BB, so this value is 0x7F0601BB. Reading it back, 2131100091 & 0xFFFF gives
         * 443, and 2131100091 >>> 16 gives 32518, which is 0x7F06, the same upper half as every
         * other color in this class.
         */
        public static int color443 = 2131100091;
        /**
         * To derive a value from an index, use 0x7F060000 | 414, which gives 0x7F06019E, that is
         * 2131100062. Bitwise OR and addition give the same result here because an index below
         * 65536 never reaches into the upper 16 bits.
         */
        public static int color414 = 2131100062;
        /**
         * color209 and color210 are adjacent entries, so their values 2131099857 and 2131099858
         * differ by exactly 1. In general, the gap between two identifiers of the same group
         * equals the gap between the numbers in their names.
         */
        public static int color209 = 2131099857;
        public static int color210 = 2131099858;
        /**
         * Field names carry decimal indices, while the packed layout is easiest to read in hex.
         * 326 decimal is 0x146, not 0x326, so the value is 0x7F060146 = 2131099974. Mixing the two
         * bases is the easiest way to write a wrong literal.
         */
        public static int color326 = 2131099974;
        public static int color244 = 2131099892;
        public static int color196 = 2131099844;
        public static int color78 = 2131099726;
        public static int color176 = 2131099824;
        public static int color322 = 2131099970;
        public static int color120 = 2131099768;
        public static int color224 = 2131099872;
        public static int color106 = 2131099754;
        public static int color107 = 2131099755;
        public static int color327 = 2131099975;
        public static int color201 = 2131099849;
        public static int color439 = 2131100087;
        public static int color140 = 2131099788;
        public static int color464 = 2131100112;
        public static int color489 = 2131100137;
        public static int color141 = 2131099789;
        public static int color180 = 2131099828;
        public static int color146 = 2131099794;
        public static int color178 = 2131099826;
        public static int color116 = 2131099764;
        public static int color492 = 2131100140;
        public static int color179 = 2131099827;
        public static int color431 = 2131100079;
        public static int color472 = 2131100120;
        public static int color222 = 2131099870;
        public static int color127 = 2131099775;
        public static int color465 = 2131100113;
        public static int color225 = 2131099873;
        public static int color202 = 2131099850;
        public static int color195 = 2131099843;
        public static int color117 = 2131099765;
        public static int color104 = 2131099752;
        public static int color448 = 2131100096;
        public static int color207 = 2131099855;
        public static int color70 = 2131099718;
        public static int color402 = 2131100050;
        public static int color385 = 2131100033;
        /**
         * To turn a value back into a name, subtract the group base: 2131099744 − 2131099648 = 96,
         * the number color96 records. The color base is the lowest base in the file, so
         * subtracting any other group's base from a color value gives a negative number, never a
         * valid index.
         */
        public static int color96 = 2131099744;
        public static int color419 = 2131100067;
        public static int color421 = 2131100069;
        public static int color415 = 2131100063;
        public static int color98 = 2131099746;
        public static int color144 = 2131099792;
        public static int color444 = 2131100092;
        /**
         * 516 is 0x204, so the value is 0x7F060204 = 2131100164, the highest color index listed.
         * It uses only 10 of the 16 index bits (512 ≤ 516 < 1024), leaving room for indices up to
         * 65535 under the same upper half.
         */
        public static int color516 = 2131100164;
        public static int color409 = 2131100057;
        public static int color77 = 2131099725;
        public static int color447 = 2131100095;
        public static int color429 = 2131100077;
        public static int color370 = 2131100018;
        public static int color157 = 2131099805;
        public static int color248 = 2131099896;
        public static int color442 = 2131100090;
        public static int color459 = 2131100107;
        public static int color360 = 2131100008;
        public static int color496 = 2131100144;
        public static int color67 = 2131099715;
        public static int color406 = 2131100054;
        public static int color103 = 2131099751;
        public static int color245 = 2131099893;
        public static int color437 = 2131100085;
        public static int color399 = 2131100047;
        public static int color198 = 2131099846;
        public static int color432 = 2131100080;
        public static int color458 = 2131100106;
        public static int color446 = 2131100094;
        public static int color436 = 2131100084;
        public static int color495 = 2131100143;
        public static int color463 = 2131100111;
        public static int color211 = 2131099859;
        public static int color471 = 2131100119;
        public static int color373 = 2131100021;
        public static int color82 = 2131099730;
        public static int color204 = 2131099852;
        public static int color239 = 2131099887;
        /**
         * color30 holds 2131099678 (0x7F06001E). Fields in this class are not declared in numeric
         * order, so look an entry up by its name rather than by its position.
         */
        public static int color30 = 2131099678;
        public static int color156 = 2131099804;
        public static int color427 = 2131100075;
        public static int color194 = 2131099842;
        public static int color215 = 2131099863;
        /**
         * All colors share one upper half, so sorting color values numerically sorts them by
         * index. color232 at 2131099880 sorts just before color233 at 2131099881, wherever either
         * is declared.
         */
        public static int color232 = 2131099880;
        public static int color227 = 2131099875;
        public static int color109 = 2131099757;
        public static int color367 = 2131100015;
        public static int color234 = 2131099882;
        public static int color428 = 2131100076;
        public static int color142 = 2131099790;
        public static int color162 = 2131099810;
        public static int color490 = 2131100138;
        public static int color226 = 2131099874;
        public static int color435 = 2131100083;
        public static int color440 = 2131100088;
        public static int color75 = 2131099723;
        public static int color247 = 2131099895;
        public static int color325 = 2131099973;
        public static int color233 = 2131099881;
        public static int color108 = 2131099756;
        public static int color441 = 2131100089;
        public static int color203 = 2131099851;
        public static int color470 = 2131100118;
        public static int color44 = 2131099692;
        public static int color430 = 2131100078;
        public static int color69 = 2131099717;
        public static int color208 = 2131099856;
        public static int color39 = 2131099687;
        public static int color110 = 2131099758;
        public static int color119 = 2131099767;
        public static int color240 = 2131099888;
        public static int color83 = 2131099731;
        public static int color386 = 2131100034;
        public static int color235 = 2131099883;
        public static int color445 = 2131100093;
        public static int color29 = 2131099677;
        public static int color243 = 2131099891;
        public static int color374 = 2131100022;
        public static int color118 = 2131099766;
        public static int color113 = 2131099761;
        public static int color434 = 2131100082;
        public static int color84 = 2131099732;
        public static int color177 = 2131099825;
        public static int color361 = 2131100009;
        public static int color214 = 2131099862;
        public static int color438 = 2131100086;
        public static int color400 = 2131100048;
        public static int color237 = 2131099885;
        public static int color515 = 2131100163;
        public static int color376 = 2131100024;
        public static int color199 = 2131099847;
        public static int color181 = 2131099829;
        public static int color115 = 2131099763;
        /**
         * color25 = 2131099648 + 25 = 2131099673, the lowest color index present. Indices below
         * 25, and many between the listed numbers, have no field here, so such an index has no
         * name in ColorIds.
         */
        public static int color25 = 2131099673;
        public static int color510 = 2131100158;
        public static int color405 = 2131100053;
        public static int color175 = 2131099823;
        public static int color328 = 2131099976;
        public static int color111 = 2131099759;
        public static int color261 = 2131099909;
        public static int color426 = 2131100074;
        public static int color494 = 2131100142;
        public static int color511 = 2131100159;
        public static int color372 = 2131100020;
        public static int color417 = 2131100065;
        public static int color456 = 2131100104;
        public static int color231 = 2131099879;
        public static int color228 = 2131099876;
        public static int color514 = 2131100162;
        public static int color378 = 2131100026;
        public static int color218 = 2131099866;
        public static int color197 = 2131099845;
        public static int color323 = 2131099971;
        public static int color28 = 2131099676;
        public static int color102 = 2131099750;
        public static int color223 = 2131099871;
        public static int color40 = 2131099688;
        public static int color213 = 2131099861;
        public static int color155 = 2131099803;
        public static int color128 = 2131099776;
        public static int color76 = 2131099724;
        public static int color238 = 2131099886;
        public static int color121 = 2131099769;
        public static int color143 = 2131099791;
        public static int color455 = 2131100103;
        public static int color468 = 2131100116;
        public static int color457 = 2131100105;
        public static int color79 = 2131099727;
        public static int color112 = 2131099760;
        public static int color43 = 2131099691;
        public static int color416 = 2131100064;
        public static int color217 = 2131099865;
        public static int color493 = 2131100141;
        public static int color377 = 2131100025;
        public static int color398 = 2131100046;
        public static int color173 = 2131099821;
        public static int color469 = 2131100117;
        public static int color230 = 2131099878;
        public static int color229 = 2131099877;
        public static int color387 = 2131100035;
        public static int color407 = 2131100055;
        public static int color362 = 2131100010;
        public static int color324 = 2131099972;
        public static int color512 = 2131100160;
        public static int color418 = 2131100066;
        public static int color369 = 2131100017;
        public static int color185 = 2131099833;
        public static int color375 = 2131100023;
        public static int color359 = 2131100007;
        public static int color114 = 2131099762;
        public static int color404 = 2131100052;
        public static int color401 = 2131100049;
        public static int color491 = 2131100139;
        public static int color200 = 2131099848;
        public static int color184 = 2131099832;
        public static int color371 = 2131100019;
        public static int color97 = 2131099745;
        public static int color236 = 2131099884;
        public static int color105 = 2131099753;
        public static int color219 = 2131099867;
        public static int color473 = 2131100121;
        public static int color101 = 2131099749;
        public static int color410 = 2131100058;
        public static int color358 = 2131100006;
        public static int color212 = 2131099860;
        public static int color388 = 2131100036;
        public static int color366 = 2131100014;
        public static int color413 = 2131100061;
        public static int color145 = 2131099793;
        public static int color513 = 2131100161;
        public static int color174 = 2131099822;
        public static int color95 = 2131099743;
        public static int color462 = 2131100110;
        public static int color389 = 2131100037;
        public static int color408 = 2131100056;
        public static int color241 = 2131099889;
        public static int color433 = 2131100081;
        /**
         * The last color field declared. Declaration order has no effect: each static field is
         * assigned one literal and reads no other field, so moving or inserting entries anywhere
         * in the class changes no value.
         */
        public static int color420 = 2131100068;
        public static int color246 = 2131099894;

        /**
         * Keeps ColorIds from being instantiated. Together with final on the class, no subclass
         * can add a public constructor either, so the class stays a pure holder of static fields.
         */
        private ColorIds() {
        }
    }

    /**
     * Drawable identifiers, on base 2131230720 (0x7F080000) with upper half 0x7F08. The upper
     * halves of colors (0x7F06) and drawables differ by 2, so the two bases are 2 × 65536 = 131072
     * apart. No drawable value can equal a color value, whatever their indices.
     */
    public static final class DrawableIds {
        /**
         * 521 is 0x209, so 2131230720 + 521 = 2131231241 = 0x7F080209. Indices 519 through 525
         * each have a field and are consecutive, so their values form the unbroken run from
         * 2131231239 to 2131231245.
         */
        public static int drawable521 = 2131231241;
        public static int drawable525 = 2131231245;
        public static int drawable522 = 2131231242;
        public static int drawable520 = 2131231240;
        /**
         * The only drawable outside the 519–525 run. 362 is 0x16A, so the value is 0x7F08016A,
         * that is 2131230720 + 362 = 2131231082.
         */
        public static int drawable362 = 2131231082;
        public static int drawable519 = 2131231239;
        public static int drawable523 = 2131231243;
        public static int drawable524 = 2131231244;

        /**
         * Prevents instances of DrawableIds. A first read of any field here initializes
         * DrawableIds alone, not its sibling holders, because the language initializes each nested
         * class separately on first use.
         */
        private DrawableIds() {
        }
    }

    /**
     * Dimension identifiers, on base 2131361792 (0x7F0A0000). This group has the widest index
     * spread in the file, from 44 up to 1032. Indices above 255 need more than one byte, but 1032
     * is 0x408 and still fits well inside the 16-bit index half, so the sum never changes the
     * upper half 0x7F0A.
     */
    public static final class DimenIds {
        /**
         * 173 is 0xAD, so the value is 0x7F0A00AD = 2131361792 + 173 = 2131361965. The dimension
         * base minus the color base is 2131361792 − 2131099648 = 262144 = 4 × 65536, matching
         * upper halves 0x7F0A and 0x7F06, which differ by 4.
         */
        public static int dimen173 = 2131361965;
        /**
         * 930 is 0x3A2 (3 × 256 + 162), so the value is 0x7F0A03A2 = 2131362722. An index above
         * 255 spills into the second byte of the index half, never into the upper half.
         */
        public static int dimen930 = 2131362722;
        public static int dimen868 = 2131362660;
        public static int dimen427 = 2131362219;
        public static int dimen428 = 2131362220;
        public static int dimen761 = 2131362553;
        public static int dimen712 = 2131362504;
        public static int dimen398 = 2131362190;
        public static int dimen204 = 2131361996;
        public static int dimen376 = 2131362168;
        public static int dimen743 = 2131362535;
        public static int dimen261 = 2131362053;
        public static int dimen483 = 2131362275;
        public static int dimen235 = 2131362027;
        public static int dimen236 = 2131362028;
        public static int dimen762 = 2131362554;
        public static int dimen416 = 2131362208;
        public static int dimen923 = 2131362715;
        public static int dimen273 = 2131362065;
        public static int dimen981 = 2131362773;
        /**
         * Indices of 1000 and above follow the same arithmetic: 2131361792 + 1015 = 2131362807.
         * The field name gains a digit, but the value layout does not change.
         */
        public static int dimen1015 = 2131362807;
        public static int dimen274 = 2131362066;
        public static int dimen389 = 2131362181;
        public static int dimen307 = 2131362099;
        public static int dimen381 = 2131362173;
        public static int dimen248 = 2131362040;
        public static int dimen1021 = 2131362813;
        public static int dimen382 = 2131362174;
        public static int dimen908 = 2131362700;
        /**
         * Dimension values run from 2131361836 (dimen44) to 2131362824 (dimen1032), all inside
         * 0x7F0A0000 to 0x7F0AFFFF. The test value >>> 16 == 0x7F0A therefore picks out exactly
         * the values of this group.
         */
        public static int dimen1000 = 2131362792;
        public static int dimen479 = 2131362271;
        public static int dimen265 = 2131362057;
        public static int dimen990 = 2131362782;
        public static int dimen484 = 2131362276;
        public static int dimen417 = 2131362209;
        public static int dimen397 = 2131362189;
        public static int dimen251 = 2131362043;
        public static int dimen232 = 2131362024;
        public static int dimen951 = 2131362743;
        public static int dimen420 = 2131362212;
        public static int dimen182 = 2131361974;
        public static int dimen823 = 2131362615;
        public static int dimen808 = 2131362600;
        public static int dimen219 = 2131362011;
        public static int dimen879 = 2131362671;
        public static int dimen883 = 2131362675;
        public static int dimen869 = 2131362661;
        public static int dimen221 = 2131362013;
        public static int dimen295 = 2131362087;
        public static int dimen934 = 2131362726;
        public static int dimen848 = 2131362640;
        public static int dimen193 = 2131361985;
        public static int dimen950 = 2131362742;
        public static int dimen892 = 2131362684;
        public static int dimen791 = 2131362583;
        public static int dimen314 = 2131362106;
        public static int dimen740 = 2131362532;
        public static int dimen928 = 2131362720;
        public static int dimen967 = 2131362759;
        public static int dimen772 = 2131362564;
        public static int dimen1028 = 2131362820;
        public static int dimen170 = 2131361962;
        public static int dimen827 = 2131362619;
        public static int dimen228 = 2131362020;
        public static int dimen713 = 2131362505;
        public static int dimen919 = 2131362711;
        public static int dimen818 = 2131362610;
        public static int dimen410 = 2131362202;
        public static int dimen913 = 2131362705;
        public static int dimen963 = 2131362755;
        public static int dimen949 = 2131362741;
        public static int dimen918 = 2131362710;
        public static int dimen1026 = 2131362818;
        public static int dimen980 = 2131362772;
        public static int dimen429 = 2131362221;
        public static int dimen999 = 2131362791;
        public static int dimen801 = 2131362593;
        public static int dimen208 = 2131362000;
        public static int dimen419 = 2131362211;
        public static int dimen514 = 2131362306;
        public static int dimen134 = 2131361926;
        public static int dimen313 = 2131362105;
        public static int dimen886 = 2131362678;
        public static int dimen396 = 2131362188;
        public static int dimen447 = 2131362239;
        public static int dimen498 = 2131362290;
        public static int dimen486 = 2131362278;
        public static int dimen238 = 2131362030;
        public static int dimen781 = 2131362573;
        public static int dimen503 = 2131362295;
        public static int dimen888 = 2131362680;
        public static int dimen275 = 2131362067;
        public static int dimen316 = 2131362108;
        public static int dimen1018 = 2131362810;
        public static int dimen485 = 2131362277;
        public static int dimen916 = 2131362708;
        public static int dimen924 = 2131362716;
        public static int dimen185 = 2131361977;
        public static int dimen717 = 2131362509;
        public static int dimen759 = 2131362551;
        public static int dimen499 = 2131362291;
        public static int dimen237 = 2131362029;
        public static int dimen925 = 2131362717;
        public static int dimen418 = 2131362210;
        public static int dimen997 = 2131362789;
        public static int dimen164 = 2131361956;
        public static int dimen904 = 2131362696;
        public static int dimen176 = 2131361968;
        public static int dimen421 = 2131362213;
        public static int dimen155 = 2131361947;
        public static int dimen241 = 2131362033;
        public static int dimen258 = 2131362050;
        public static int dimen703 = 2131362495;
        public static int dimen210 = 2131362002;
        public static int dimen813 = 2131362605;
        public static int dimen504 = 2131362296;
        public static int dimen948 = 2131362740;
        public static int dimen127 = 2131361919;
        public static int dimen711 = 2131362503;
        public static int dimen802 = 2131362594;
        public static int dimen253 = 2131362045;
        public static int dimen245 = 2131362037;
        public static int dimen915 = 2131362707;
        public static int dimen211 = 2131362003;
        public static int dimen380 = 2131362172;
        public static int dimen773 = 2131362565;
        public static int dimen446 = 2131362238;
        public static int dimen920 = 2131362712;
        public static int dimen819 = 2131362611;
        public static int dimen511 = 2131362303;
        public static int dimen804 = 2131362596;
        public static int dimen411 = 2131362203;
        public static int dimen393 = 2131362185;
        public static int dimen247 = 2131362039;
        /**
         * dimen44 is the smallest dimension index listed. 44 is 0x2C, giving 0x7F0A002C =
         * 2131361836.
         */
        public static int dimen44 = 2131361836;
        /**
         * The largest dimension index listed. 1032 = 0x408, so the value is 0x7F0A0408 =
         * 2131362824. value >>> 16 is 32522 (0x7F0A) and value & 0xFFFF is 1032.
         */
        public static int dimen1032 = 2131362824;
        public static int dimen826 = 2131362618;
        public static int dimen372 = 2131362164;
        public static int dimen763 = 2131362555;
        public static int dimen242 = 2131362034;
        public static int dimen741 = 2131362533;
        public static int dimen884 = 2131362676;
        public static int dimen1023 = 2131362815;
        public static int dimen798 = 2131362590;
        public static int dimen871 = 2131362663;
        public static int dimen953 = 2131362745;
        public static int dimen493 = 2131362285;
        public static int dimen487 = 2131362279;
        public static int dimen807 = 2131362599;
        public static int dimen455 = 2131362247;
        public static int dimen409 = 2131362201;
        public static int dimen751 = 2131362543;
        public static int dimen78 = 2131361870;
        public static int dimen225 = 2131362017;
        public static int dimen480 = 2131362272;
        public static int dimen156 = 2131361948;
        public static int dimen438 = 2131362230;
        public static int dimen308 = 2131362100;
        public static int dimen272 = 2131362064;
        public static int dimen192 = 2131361984;
        public static int dimen512 = 2131362304;
        public static int dimen264 = 2131362056;
        public static int dimen276 = 2131362068;
        public static int dimen952 = 2131362744;
        public static int dimen991 = 2131362783;
        public static int dimen954 = 2131362746;
        public static int dimen205 = 2131361997;
        public static int dimen244 = 2131362036;
        public static int dimen159 = 2131361951;
        public static int dimen870 = 2131362662;
        public static int dimen449 = 2131362241;
        public static int dimen1022 = 2131362814;
        public static int dimen805 = 2131362597;
        public static int dimen817 = 2131362609;
        public static int dimen319 = 2131362111;
        public static int dimen992 = 2131362784;
        public static int dimen492 = 2131362284;
        public static int dimen489 = 2131362281;
        public static int dimen814 = 2131362606;
        public static int dimen841 = 2131362633;
        public static int dimen779 = 2131362571;
        public static int dimen752 = 2131362544;
        public static int dimen878 = 2131362670;
        public static int dimen790 = 2131362582;
        public static int dimen395 = 2131362187;
        public static int dimen803 = 2131362595;
        public static int dimen767 = 2131362559;
        public static int dimen246 = 2131362038;
        public static int dimen824 = 2131362616;
        public static int dimen822 = 2131362614;
        public static int dimen1020 = 2131362812;
        public static int dimen412 = 2131362204;
        public static int dimen394 = 2131362186;
        public static int dimen796 = 2131362588;
        public static int dimen220 = 2131362012;
        public static int dimen509 = 2131362301;
        public static int dimen234 = 2131362026;
        public static int dimen456 = 2131362248;
        public static int dimen1005 = 2131362797;
        public static int dimen224 = 2131362016;
        public static int dimen854 = 2131362646;
        public static int dimen766 = 2131362558;
        public static int dimen430 = 2131362222;
        public static int dimen815 = 2131362607;
        public static int dimen780 = 2131362572;
        public static int dimen867 = 2131362659;
        public static int dimen299 = 2131362091;
        public static int dimen371 = 2131362163;
        public static int dimen218 = 2131362010;
        public static int dimen977 = 2131362769;
        public static int dimen816 = 2131362608;
        public static int dimen847 = 2131362639;
        public static int dimen709 = 2131362501;
        public static int dimen914 = 2131362706;
        public static int dimen882 = 2131362674;
        /**
         * The last dimension field declared. A new entry may go anywhere in the class, but its
         * value minus 2131361792 must equal the number in its name. The name is the only record of
         * which index a value holds.
         */
        public static int dimen714 = 2131362506;

        /**
         * Keeps DimenIds non-instantiable, like its sibling holders; every member it exposes is
         * static.
         */
        private DimenIds() {
        }
    }

    /**
     * String identifiers, on base 2131427328 (0x7F0B0000). Its upper half is one more than the
     * dimension half 0x7F0A, so the two bases are exactly 65536 apart. That is why a dimension
     * index must stay below 65536: dimension index 65536 would give 2131427328, the same value as
     * a string with index 0.
     */
    public static final class StringIds {
        /**
         * 13 is 0xD, so 2131427328 + 13 = 2131427341 = 0x7F0B000D.
         */
        public static int string13 = 2131427341;
        public static int string210 = 2131427538;
        public static int string184 = 2131427512;
        public static int string91 = 2131427419;
        public static int string92 = 2131427420;
        public static int string146 = 2131427474;
        public static int string136 = 2131427464;
        public static int string80 = 2131427408;
        public static int string19 = 2131427347;
        public static int string69 = 2131427397;
        public static int string142 = 2131427470;
        public static int string49 = 2131427377;
        public static int string103 = 2131427431;
        public static int string34 = 2131427362;
        public static int string35 = 2131427363;
        public static int string147 = 2131427475;
        public static int string85 = 2131427413;
        public static int string206 = 2131427534;
        public static int string53 = 2131427381;
        public static int string54 = 2131427382;
        public static int string74 = 2131427402;
        public static int string61 = 2131427389;
        public static int string71 = 2131427399;
        public static int string45 = 2131427373;
        public static int string72 = 2131427400;
        public static int string198 = 2131427526;
        public static int string101 = 2131427429;
        public static int string51 = 2131427379;
        public static int string104 = 2131427432;
        public static int string86 = 2131427414;
        public static int string79 = 2131427407;
        public static int string46 = 2131427374;
        public static int string32 = 2131427360;
        /**
         * The highest string index present. 215 is 0xD7, so the value is 0x7F0B00D7 = 2131427543.
         * Every string index here is below 256 and fits in the low byte of the value.
         */
        public static int string215 = 2131427543;
        public static int string89 = 2131427417;
        public static int string15 = 2131427343;
        public static int string175 = 2131427503;
        public static int string166 = 2131427494;
        public static int string25 = 2131427353;
        public static int string189 = 2131427517;
        public static int string191 = 2131427519;
        public static int string185 = 2131427513;
        public static int string28 = 2131427356;
        public static int string57 = 2131427385;
        public static int string211 = 2131427539;
        public static int string181 = 2131427509;
        public static int string18 = 2131427346;
        public static int string214 = 2131427542;
        public static int string196 = 2131427524;
        public static int string157 = 2131427485;
        public static int string64 = 2131427392;
        public static int string140 = 2131427468;
        public static int string209 = 2131427537;
        public static int string151 = 2131427479;
        public static int string12 = 2131427340;
        public static int string178 = 2131427506;
        public static int string31 = 2131427359;
        public static int string137 = 2131427465;
        public static int string204 = 2131427532;
        public static int string172 = 2131427500;
        public static int string82 = 2131427410;
        public static int string199 = 2131427527;
        public static int string213 = 2131427541;
        public static int string203 = 2131427531;
        public static int string93 = 2131427421;
        public static int string160 = 2131427488;
        public static int string21 = 2131427349;
        public static int string88 = 2131427416;
        public static int string132 = 2131427460;
        /**
         * For indices below 16 the value ends in a single hex digit: 5 gives 0x7F0B0005, which is
         * the base plus five, 2131427333.
         */
        public static int string5 = 2131427333;
        public static int string63 = 2131427391;
        public static int string193 = 2131427521;
        public static int string78 = 2131427406;
        public static int string97 = 2131427425;
        public static int string111 = 2131427439;
        public static int string106 = 2131427434;
        public static int string37 = 2131427365;
        public static int string155 = 2131427483;
        public static int string113 = 2131427441;
        public static int string194 = 2131427522;
        public static int string55 = 2131427383;
        public static int string65 = 2131427393;
        public static int string105 = 2131427433;
        public static int string202 = 2131427530;
        public static int string207 = 2131427535;
        public static int string16 = 2131427344;
        public static int string139 = 2131427467;
        public static int string145 = 2131427473;
        public static int string112 = 2131427440;
        public static int string36 = 2131427364;
        public static int string208 = 2131427536;
        public static int string87 = 2131427415;
        public static int string11 = 2131427339;
        public static int string197 = 2131427525;
        public static int string14 = 2131427342;
        public static int string90 = 2131427418;
        public static int string6 = 2131427334;
        public static int string39 = 2131427367;
        public static int string48 = 2131427376;
        public static int string133 = 2131427461;
        public static int string22 = 2131427350;
        public static int string167 = 2131427495;
        public static int string114 = 2131427442;
        public static int string212 = 2131427540;
        public static int string4 = 2131427332;
        public static int string135 = 2131427463;
        public static int string161 = 2131427489;
        public static int string47 = 2131427375;
        public static int string42 = 2131427370;
        public static int string201 = 2131427529;
        public static int string23 = 2131427351;
        public static int string70 = 2131427398;
        public static int string152 = 2131427480;
        public static int string96 = 2131427424;
        public static int string205 = 2131427533;
        public static int string173 = 2131427501;
        public static int string116 = 2131427444;
        public static int string163 = 2131427491;
        public static int string83 = 2131427411;
        public static int string75 = 2131427403;
        public static int string44 = 2131427372;
        /**
         * string2 holds 2131427330, the lowest string entry here. Indices 0 and 1 have no field,
         * so a lookup by either index finds no name in this table.
         */
        public static int string2 = 2131427330;
        public static int string177 = 2131427505;
        public static int string68 = 2131427396;
        public static int string148 = 2131427476;
        public static int string40 = 2131427368;
        public static int string141 = 2131427469;
        public static int string192 = 2131427520;
        public static int string159 = 2131427487;
        public static int string187 = 2131427515;
        public static int string110 = 2131427438;
        public static int string107 = 2131427435;
        public static int string165 = 2131427493;
        public static int string99 = 2131427427;
        public static int string81 = 2131427409;
        public static int string143 = 2131427471;
        public static int string3 = 2131427331;
        public static int string30 = 2131427358;
        public static int string102 = 2131427430;
        public static int string7 = 2131427335;
        public static int string95 = 2131427423;
        public static int string62 = 2131427390;
        public static int string52 = 2131427380;
        public static int string17 = 2131427345;
        public static int string131 = 2131427459;
        public static int string50 = 2131427378;
        public static int string56 = 2131427384;
        public static int string20 = 2131427348;
        public static int string41 = 2131427369;
        public static int string8 = 2131427336;
        public static int string186 = 2131427514;
        public static int string98 = 2131427426;
        public static int string164 = 2131427492;
        public static int string171 = 2131427499;
        public static int string66 = 2131427394;
        public static int string109 = 2131427437;
        public static int string108 = 2131427436;
        public static int string168 = 2131427496;
        public static int string179 = 2131427507;
        public static int string153 = 2131427481;
        public static int string144 = 2131427472;
        public static int string188 = 2131427516;
        public static int string156 = 2131427484;
        public static int string77 = 2131427405;
        public static int string162 = 2131427490;
        public static int string150 = 2131427478;
        public static int string43 = 2131427371;
        public static int string176 = 2131427504;
        public static int string174 = 2131427502;
        public static int string84 = 2131427412;
        public static int string76 = 2131427404;
        public static int string158 = 2131427486;
        public static int string26 = 2131427354;
        public static int string115 = 2131427443;
        public static int string33 = 2131427361;
        public static int string100 = 2131427428;
        public static int string29 = 2131427357;
        public static int string182 = 2131427510;
        public static int string149 = 2131427477;
        public static int string94 = 2131427422;
        public static int string169 = 2131427497;
        public static int string154 = 2131427482;
        public static int string183 = 2131427511;
        public static int string58 = 2131427386;
        public static int string67 = 2131427395;
        public static int string24 = 2131427352;
        public static int string170 = 2131427498;
        public static int string180 = 2131427508;
        public static int string134 = 2131427462;
        public static int string200 = 2131427528;
        public static int string190 = 2131427518;
        /**
         * The last string field declared. Its value 2131427466 minus the base 2131427328 is 138,
         * matching its name, as every new entry must.
         */
        public static int string138 = 2131427466;

        /**
         * Keeps StringIds non-instantiable; the class is only a namespace for its static fields.
         */
        private StringIds() {
        }
    }

    /**
     * Layout identifiers, on base 2131558400 (0x7F0D0000). The listed indices run unbroken from 67
     * to 126, which is sixty entries, so the values fill the range 2131558467 to 2131558526 with
     * no gap. Adding layout127 would continue the run at 2131558527.
     */
    public static final class LayoutIds {
        /**
         * 76 is 0x4C, so the value is 0x7F0D004C = 2131558400 + 76 = 2131558476.
         */
        public static int layout76 = 2131558476;
        public static int layout82 = 2131558482;
        public static int layout110 = 2131558510;
        public static int layout96 = 2131558496;
        public static int layout97 = 2131558497;
        public static int layout114 = 2131558514;
        public static int layout115 = 2131558515;
        public static int layout120 = 2131558520;
        public static int layout106 = 2131558506;
        public static int layout112 = 2131558512;
        public static int layout107 = 2131558507;
        public static int layout94 = 2131558494;
        public static int layout78 = 2131558478;
        public static int layout88 = 2131558488;
        public static int layout90 = 2131558490;
        public static int layout118 = 2131558518;
        public static int layout81 = 2131558481;
        public static int layout123 = 2131558523;
        public static int layout75 = 2131558475;
        public static int layout93 = 2131558493;
        public static int layout84 = 2131558484;
        public static int layout70 = 2131558470;
        public static int layout122 = 2131558522;
        public static int layout99 = 2131558499;
        public static int layout116 = 2131558516;
        public static int layout124 = 2131558524;
        public static int layout79 = 2131558479;
        public static int layout98 = 2131558498;
        public static int layout74 = 2131558474;
        public static int layout77 = 2131558477;
        public static int layout71 = 2131558471;
        public static int layout100 = 2131558500;
        public static int layout109 = 2131558509;
        public static int layout85 = 2131558485;
        public static int layout69 = 2131558469;
        public static int layout108 = 2131558508;
        public static int layout103 = 2131558503;
        public static int layout86 = 2131558486;
        public static int layout105 = 2131558505;
        /**
         * The lowest layout index. 67 = 0x43, giving 2131558467. layout126 at 2131558526 closes
         * the run, and 2131558526 − 2131558467 = 59, which matches 126 − 67.
         */
        public static int layout67 = 2131558467;
        public static int layout101 = 2131558501;
        public static int layout68 = 2131558468;
        public static int layout92 = 2131558492;
        public static int layout72 = 2131558472;
        public static int layout121 = 2131558521;
        public static int layout113 = 2131558513;
        public static int layout80 = 2131558480;
        public static int layout111 = 2131558511;
        public static int layout117 = 2131558517;
        public static int layout83 = 2131558483;
        public static int layout102 = 2131558502;
        public static int layout73 = 2131558473;
        public static int layout125 = 2131558525;
        public static int layout104 = 2131558504;
        public static int layout89 = 2131558489;
        public static int layout95 = 2131558495;
        public static int layout91 = 2131558491;
        public static int layout119 = 2131558519;
        /**
         * 126 is 0x7E, the top of the contiguous layout run, giving 0x7F0D007E = 2131558526.
         */
        public static int layout126 = 2131558526;
        public static int layout87 = 2131558487;

        /**
         * Keeps LayoutIds non-instantiable, like the other holders.
         */
        private LayoutIds() {
        }
    }

    /**
     * Style identifiers, on base 2131820544 (0x7F110000), the largest group in the file; indices
     * range from 88 to 701. The upper half 0x7F11 lies 0x11 − 0x0D = 4 above the layout half, so a
     * layout and a style never share a value for any index below 65536.
     */
    public static final class StyleIds {
        /**
         * 389 is 0x185 (256 + 133), so the value is 0x7F110185 = 2131820544 + 389 = 2131820933.
         */
        public static int style389 = 2131820933;
        public static int style672 = 2131821216;
        public static int style513 = 2131821057;
        public static int style528 = 2131821072;
        public static int style111 = 2131820655;
        public static int style521 = 2131821065;
        public static int style691 = 2131821235;
        public static int style288 = 2131820832;
        public static int style263 = 2131820807;
        public static int style366 = 2131820910;
        public static int style184 = 2131820728;
        public static int style185 = 2131820729;
        public static int style225 = 2131820769;
        public static int style215 = 2131820759;
        public static int style639 = 2131821183;
        public static int style563 = 2131821107;
        public static int style588 = 2131821132;
        public static int style344 = 2131820888;
        public static int style628 = 2131821172;
        public static int style548 = 2131821092;
        public static int style627 = 2131821171;
        public static int style368 = 2131820912;
        public static int style173 = 2131820717;
        public static int style487 = 2131821031;
        public static int style660 = 2131821204;
        public static int style325 = 2131820869;
        public static int style654 = 2131821198;
        public static int style554 = 2131821098;
        public static int style117 = 2131820661;
        public static int style598 = 2131821142;
        public static int style163 = 2131820707;
        public static int style577 = 2131821121;
        public static int style221 = 2131820765;
        public static int style610 = 2131821154;
        public static int style145 = 2131820689;
        public static int style531 = 2131821075;
        public static int style406 = 2131820950;
        public static int style409 = 2131820953;
        public static int style196 = 2131820740;
        public static int style547 = 2131821091;
        public static int style131 = 2131820675;
        public static int style132 = 2131820676;
        public static int style474 = 2131821018;
        public static int style226 = 2131820770;
        public static int style611 = 2131821155;
        public static int style467 = 2131821011;
        public static int style178 = 2131820722;
        public static int style367 = 2131820911;
        public static int style556 = 2131821100;
        public static int style612 = 2131821156;
        public static int style284 = 2131820828;
        public static int style149 = 2131820693;
        public static int style520 = 2131821064;
        public static int style301 = 2131820845;
        public static int style433 = 2131820977;
        public static int style492 = 2131821036;
        public static int style309 = 2131820853;
        public static int style635 = 2131821179;
        public static int style410 = 2131820954;
        public static int style561 = 2131821105;
        public static int style524 = 2131821068;
        public static int style150 = 2131820694;
        public static int style167 = 2131820711;
        public static int style655 = 2131821199;
        public static int style155 = 2131820699;
        public static int style165 = 2131820709;
        public static int style141 = 2131820685;
        public static int style312 = 2131820856;
        public static int style371 = 2131820915;
        public static int style401 = 2131820945;
        public static int style676 = 2131821220;
        public static int style659 = 2131821203;
        public static int style166 = 2131820710;
        public static int style276 = 2131820820;
        public static int style307 = 2131820851;
        public static int style194 = 2131820738;
        public static int style147 = 2131820691;
        public static int style336 = 2131820880;
        public static int style461 = 2131821005;
        public static int style302 = 2131820846;
        public static int style405 = 2131820949;
        public static int style197 = 2131820741;
        public static int style586 = 2131821130;
        public static int style637 = 2131821181;
        public static int style179 = 2131820723;
        public static int style172 = 2131820716;
        public static int style394 = 2131820938;
        public static int style142 = 2131820686;
        public static int style363 = 2131820907;
        public static int style540 = 2131821084;
        public static int style129 = 2131820673;
        public static int style589 = 2131821133;
        public static int style572 = 2131821116;
        public static int style525 = 2131821069;
        public static int style293 = 2131820837;
        public static int style182 = 2131820726;
        public static int style424 = 2131820968;
        public static int style113 = 2131820657;
        public static int style456 = 2131821000;
        public static int style254 = 2131820798;
        public static int style539 = 2131821083;
        public static int style516 = 2131821060;
        public static int style470 = 2131821014;
        public static int style245 = 2131820789;
        public static int style641 = 2131821185;
        public static int style519 = 2131821063;
        public static int style123 = 2131820667;
        public static int style268 = 2131820812;
        public static int style549 = 2131821093;
        public static int style270 = 2131820814;
        public static int style264 = 2131820808;
        public static int style382 = 2131820926;
        public static int style125 = 2131820669;
        public static int style153 = 2131820697;
        public static int style617 = 2131821161;
        public static int style585 = 2131821129;
        public static int style683 = 2131821227;
        public static int style289 = 2131820833;
        public static int style385 = 2131820929;
        public static int style323 = 2131820867;
        public static int style596 = 2131821140;
        public static int style493 = 2131821037;
        public static int style666 = 2131821210;
        public static int style490 = 2131821034;
        public static int style473 = 2131821017;
        public static int style260 = 2131820804;
        public static int style450 = 2131820994;
        public static int style619 = 2131821163;
        public static int style447 = 2131820991;
        public static int style486 = 2131821030;
        public static int style668 = 2131821212;
        public static int style614 = 2131821158;
        public static int style116 = 2131820660;
        public static int style650 = 2131821194;
        public static int style459 = 2131821003;
        public static int style605 = 2131821149;
        public static int style292 = 2131820836;
        public static int style274 = 2131820818;
        public static int style484 = 2131821028;
        public static int style625 = 2131821169;
        public static int style677 = 2131821221;
        public static int style662 = 2131821206;
        public static int style440 = 2131820984;
        public static int style236 = 2131820780;
        public static int style566 = 2131821110;
        public static int style417 = 2131820961;
        public static int style158 = 2131820702;
        public static int style387 = 2131820931;
        public static int style431 = 2131820975;
        public static int style526 = 2131821070;
        public static int style219 = 2131820763;
        public static int style287 = 2131820831;
        public static int style298 = 2131820842;
        public static int style230 = 2131820774;
        public static int style316 = 2131820860;
        /**
         * style110 is 2131820654, or 0x7F11006E. 110 decimal is 0x6E, another case where the
         * decimal name and the hex digits differ.
         */
        public static int style110 = 2131820654;
        public static int style607 = 2131821151;
        public static int style378 = 2131820922;
        public static int style514 = 2131821058;
        public static int style257 = 2131820801;
        public static int style543 = 2131821087;
        public static int style681 = 2131821225;
        public static int style128 = 2131820672;
        public static int style634 = 2131821178;
        public static int style542 = 2131821086;
        public static int style216 = 2131820760;
        public static int style606 = 2131821150;
        public static int style282 = 2131820826;
        public static int style251 = 2131820795;
        public static int style175 = 2131820719;
        public static int style483 = 2131821027;
        public static int style277 = 2131820821;
        public static int style462 = 2131821006;
        public static int style297 = 2131820841;
        public static int style291 = 2131820835;
        public static int style281 = 2131820825;
        public static int style315 = 2131820859;
        public static int style551 = 2131821095;
        public static int style300 = 2131820844;
        public static int style623 = 2131821167;
        public static int style386 = 2131820930;
        public static int style393 = 2131820937;
        public static int style466 = 2131821010;
        public static int style689 = 2131821233;
        public static int style587 = 2131821131;
        public static int style550 = 2131821094;
        public static int style186 = 2131820730;
        public static int style412 = 2131820956;
        public static int style600 = 2131821144;
        public static int style593 = 2131821137;
        public static int style658 = 2131821202;
        public static int style656 = 2131821200;
        public static int style664 = 2131821208;
        public static int style595 = 2131821139;
        public static int style475 = 2131821019;
        public static int style570 = 2131821114;
        public static int style673 = 2131821217;
        public static int style326 = 2131820870;
        public static int style472 = 2131821016;
        public static int style372 = 2131820916;
        public static int style574 = 2131821118;
        public static int style670 = 2131821214;
        public static int style306 = 2131820850;
        public static int style324 = 2131820868;
        public static int style573 = 2131821117;
        public static int style239 = 2131820783;
        public static int style686 = 2131821230;
        public static int style613 = 2131821157;
        public static int style119 = 2131820663;
        /**
         * The highest style index listed. 701 is 0x2BD, giving 0x7F1102BD = 2131821245. value &
         * 0xFFFF returns 701 and value >>> 16 returns 32529 (0x7F11).
         */
        public static int style701 = 2131821245;
        public static int style495 = 2131821039;
        public static int style571 = 2131821115;
        public static int style616 = 2131821160;
        public static int style444 = 2131820988;
        public static int style422 = 2131820966;
        public static int style527 = 2131821071;
        public static int style181 = 2131820725;
        public static int style578 = 2131821122;
        public static int style211 = 2131820755;
        public static int style482 = 2131821026;
        public static int style455 = 2131820999;
        public static int style500 = 2131821044;
        public static int style105 = 2131820649;
        public static int style353 = 2131820897;
        public static int style534 = 2131821078;
        public static int style157 = 2131820701;
        public static int style426 = 2131820970;
        public static int style272 = 2131820816;
        public static int style337 = 2131820881;
        public static int style507 = 2131821051;
        public static int style700 = 2131821244;
        public static int style452 = 2131820996;
        public static int style392 = 2131820936;
        public static int style640 = 2131821184;
        public static int style517 = 2131821061;
        public static int style171 = 2131820715;
        public static int style190 = 2131820734;
        public static int style204 = 2131820748;
        public static int style498 = 2131821042;
        public static int style591 = 2131821135;
        public static int style515 = 2131821059;
        public static int style532 = 2131821076;
        public static int style652 = 2131821196;
        public static int style199 = 2131820743;
        public static int style134 = 2131820678;
        public static int style234 = 2131820778;
        public static int style373 = 2131820917;
        public static int style206 = 2131820750;
        public static int style430 = 2131820974;
        public static int style419 = 2131820963;
        public static int style582 = 2131821126;
        public static int style624 = 2131821168;
        public static int style651 = 2131821195;
        public static int style457 = 2131821001;
        public static int style678 = 2131821222;
        public static int style273 = 2131820817;
        public static int style151 = 2131820695;
        public static int style361 = 2131820905;
        public static int style159 = 2131820703;
        public static int style536 = 2131821080;
        public static int style310 = 2131820854;
        public static int style523 = 2131821067;
        public static int style667 = 2131821211;
        public static int style434 = 2131820978;
        public static int style198 = 2131820742;
        public static int style280 = 2131820824;
        public static int style285 = 2131820829;
        public static int style545 = 2131821089;
        public static int style688 = 2131821232;
        public static int style425 = 2131820969;
        public static int style351 = 2131820895;
        public static int style358 = 2131820902;
        public static int style114 = 2131820658;
        public static int style608 = 2131821152;
        public static int style384 = 2131820928;
        public static int style218 = 2131820762;
        public static int style439 = 2131820983;
        public static int style601 = 2131821145;
        public static int style355 = 2131820899;
        public static int style437 = 2131820981;
        public static int style560 = 2131821104;
        public static int style224 = 2131820768;
        public static int style694 = 2131821238;
        public static int style205 = 2131820749;
        public static int style674 = 2131821218;
        public static int style133 = 2131820677;
        public static int style546 = 2131821090;
        public static int style286 = 2131820830;
        public static int style180 = 2131820724;
        public static int style649 = 2131821193;
        public static int style305 = 2131820849;
        public static int style109 = 2131820653;
        public static int style275 = 2131820819;
        public static int style112 = 2131820656;
        public static int style183 = 2131820727;
        public static int style354 = 2131820898;
        public static int style106 = 2131820650;
        public static int style618 = 2131821162;
        public static int style420 = 2131820964;
        public static int style333 = 2131820877;
        public static int style135 = 2131820679;
        public static int style144 = 2131820688;
        public static int style644 = 2131821188;
        public static int style633 = 2131821177;
        public static int style212 = 2131820756;
        public static int style120 = 2131820664;
        public static int style653 = 2131821197;
        public static int style246 = 2131820790;
        public static int style695 = 2131821239;
        public static int style469 = 2131821013;
        public static int style207 = 2131820751;
        public static int style499 = 2131821043;
        public static int style522 = 2131821066;
        public static int style438 = 2131820982;
        public static int style480 = 2131821024;
        public static int style338 = 2131820882;
        public static int style290 = 2131820834;
        public static int style445 = 2131820989;
        public static int style370 = 2131820914;
        public static int style104 = 2131820648;
        public static int style453 = 2131820997;
        public static int style383 = 2131820927;
        public static int style657 = 2131821201;
        public static int style350 = 2131820894;
        public static int style214 = 2131820758;
        public static int style398 = 2131820942;
        public static int style240 = 2131820784;
        public static int style143 = 2131820687;
        public static int style476 = 2131821020;
        public static int style138 = 2131820682;
        public static int style279 = 2131820823;
        public static int style565 = 2131821109;
        public static int style348 = 2131820892;
        public static int style485 = 2131821029;
        public static int style615 = 2131821159;
        public static int style121 = 2131820665;
        public static int style164 = 2131820708;
        public static int style697 = 2131821241;
        public static int style479 = 2131821023;
        public static int style346 = 2131820890;
        public static int style449 = 2131820993;
        public static int style231 = 2131820775;
        public static int style512 = 2131821056;
        public static int style590 = 2131821134;
        public static int style576 = 2131821120;
        public static int style379 = 2131820923;
        public static int style332 = 2131820876;
        public static int style488 = 2131821032;
        public static int style189 = 2131820733;
        public static int style647 = 2131821191;
        public static int style529 = 2131821073;
        public static int style496 = 2131821040;
        public static int style283 = 2131820827;
        public static int style416 = 2131820960;
        public static int style252 = 2131820796;
        public static int style357 = 2131820901;
        public static int style209 = 2131820753;
        public static int style407 = 2131820951;
        public static int style322 = 2131820866;
        public static int style679 = 2131821223;
        public static int style428 = 2131820972;
        public static int style242 = 2131820786;
        public static int style557 = 2131821101;
        public static int style176 = 2131820720;
        public static int style646 = 2131821190;
        public static int style403 = 2131820947;
        public static int style168 = 2131820712;
        public static int style464 = 2131821008;
        public static int style140 = 2131820684;
        public static int style636 = 2131821180;
        /**
         * style88 is the lowest style index here and the only one below 100: 2131820544 + 88 =
         * 2131820632, or 0x7F110058.
         */
        public static int style88 = 2131820632;
        public static int style553 = 2131821097;
        public static int style463 = 2131821007;
        public static int style317 = 2131820861;
        public static int style256 = 2131820800;
        public static int style162 = 2131820706;
        public static int style558 = 2131821102;
        public static int style227 = 2131820771;
        public static int style693 = 2131821237;
        public static int style690 = 2131821234;
        public static int style136 = 2131820680;
        public static int style380 = 2131820924;
        public static int style421 = 2131820965;
        public static int style331 = 2131820875;
        public static int style352 = 2131820896;
        public static int style220 = 2131820764;
        public static int style271 = 2131820815;
        public static int style314 = 2131820858;
        public static int style448 = 2131820992;
        public static int style318 = 2131820862;
        public static int style511 = 2131821055;
        public static int style238 = 2131820782;
        public static int style629 = 2131821173;
        public static int style579 = 2131821123;
        public static int style432 = 2131820976;
        public static int style266 = 2131820810;
        public static int style584 = 2131821128;
        public static int style295 = 2131820839;
        public static int style203 = 2131820747;
        public static int style345 = 2131820889;
        public static int style200 = 2131820744;
        public static int style321 = 2131820865;
        public static int style244 = 2131820788;
        public static int style638 = 2131821182;
        public static int style192 = 2131820736;
        public static int style356 = 2131820900;
        public static int style632 = 2131821176;
        public static int style478 = 2131821022;
        public static int style174 = 2131820718;
        public static int style465 = 2131821009;
        public static int style222 = 2131820766;
        public static int style509 = 2131821053;
        public static int style538 = 2131821082;
        public static int style460 = 2131821004;
        /**
         * 103 is 0x67, so the value is 2131820544 + 103 = 2131820647. A value a few entries above
         * a neighbor, such as style104 at 2131820648, differs from it by the same amount as their
         * names.
         */
        public static int style103 = 2131820647;
        public static int style602 = 2131821146;
        public static int style127 = 2131820671;
        public static int style195 = 2131820739;
        public static int style340 = 2131820884;
        public static int style682 = 2131821226;
        public static int style436 = 2131820980;
        public static int style107 = 2131820651;
        public static int style442 = 2131820986;
        public static int style506 = 2131821050;
        public static int style188 = 2131820732;
        public static int style414 = 2131820958;
        public static int style505 = 2131821049;
        public static int style156 = 2131820700;
        public static int style669 = 2131821213;
        public static int style148 = 2131820692;
        public static int style441 = 2131820985;
        public static int style115 = 2131820659;
        public static int style339 = 2131820883;
        public static int style497 = 2131821041;
        public static int style631 = 2131821175;
        public static int style518 = 2131821062;
        public static int style684 = 2131821228;
        public static int style377 = 2131820921;
        public static int style604 = 2131821148;
        public static int style210 = 2131820754;
        public static int style390 = 2131820934;
        public static int style454 = 2131820998;
        public static int style696 = 2131821240;
        public static int style395 = 2131820939;
        public static int style567 = 2131821111;
        public static int style575 = 2131821119;
        public static int style603 = 2131821147;
        public static int style643 = 2131821187;
        public static int style146 = 2131820690;
        public static int style152 = 2131820696;
        public static int style365 = 2131820909;
        public static int style429 = 2131820973;
        public static int style294 = 2131820838;
        public static int style303 = 2131820847;
        public static int style569 = 2131821113;
        public static int style661 = 2131821205;
        public static int style296 = 2131820840;
        public static int style335 = 2131820879;
        public static int style423 = 2131820967;
        public static int style118 = 2131820662;
        public static int style381 = 2131820925;
        public static int style137 = 2131820681;
        public static int style108 = 2131820652;
        public static int style418 = 2131820962;
        public static int style397 = 2131820941;
        public static int style391 = 2131820935;
        public static int style265 = 2131820809;
        public static int style413 = 2131820957;
        public static int style328 = 2131820872;
        public static int style699 = 2131821243;
        public static int style396 = 2131820940;
        public static int style191 = 2131820735;
        public static int style494 = 2131821038;
        public static int style342 = 2131820886;
        public static int style313 = 2131820857;
        public static int style402 = 2131820946;
        public static int style388 = 2131820932;
        public static int style243 = 2131820787;
        public static int style555 = 2131821099;
        public static int style399 = 2131820943;
        public static int style451 = 2131820995;
        public static int style665 = 2131821209;
        public static int style250 = 2131820794;
        public static int style468 = 2131821012;
        public static int style341 = 2131820885;
        public static int style334 = 2131820878;
        public static int style400 = 2131820944;
        public static int style458 = 2131821002;
        public static int style411 = 2131820955;
        public static int style508 = 2131821052;
        public static int style160 = 2131820704;
        public static int style304 = 2131820848;
        public static int style202 = 2131820746;
        public static int style481 = 2131821025;
        public static int style327 = 2131820871;
        public static int style592 = 2131821136;
        public static int style201 = 2131820745;
        public static int style404 = 2131820948;
        public static int style247 = 2131820791;
        public static int style258 = 2131820802;
        public static int style671 = 2131821215;
        public static int style362 = 2131820906;
        public static int style620 = 2131821164;
        public static int style491 = 2131821035;
        public static int style360 = 2131820904;
        public static int style698 = 2131821242;
        public static int style489 = 2131821033;
        public static int style675 = 2131821219;
        public static int style232 = 2131820776;
        public static int style530 = 2131821074;
        public static int style626 = 2131821170;
        public static int style443 = 2131820987;
        public static int style223 = 2131820767;
        public static int style319 = 2131820863;
        public static int style267 = 2131820811;
        public static int style375 = 2131820919;
        public static int style510 = 2131821054;
        public static int style621 = 2131821165;
        public static int style594 = 2131821138;
        public static int style374 = 2131820918;
        public static int style477 = 2131821021;
        public static int style648 = 2131821192;
        public static int style235 = 2131820779;
        public static int style170 = 2131820714;
        public static int style544 = 2131821088;
        public static int style241 = 2131820785;
        public static int style330 = 2131820874;
        public static int style501 = 2131821045;
        public static int style564 = 2131821108;
        public static int style347 = 2131820891;
        public static int style415 = 2131820959;
        public static int style229 = 2131820773;
        public static int style630 = 2131821174;
        public static int style139 = 2131820683;
        public static int style255 = 2131820799;
        public static int style599 = 2131821143;
        public static int style559 = 2131821103;
        public static int style642 = 2131821186;
        public static int style253 = 2131820797;
        public static int style552 = 2131821096;
        public static int style581 = 2131821125;
        public static int style535 = 2131821079;
        public static int style311 = 2131820855;
        public static int style663 = 2131821207;
        public static int style568 = 2131821112;
        public static int style177 = 2131820721;
        public static int style343 = 2131820887;
        public static int style427 = 2131820971;
        public static int style169 = 2131820713;
        public static int style597 = 2131821141;
        public static int style237 = 2131820781;
        public static int style692 = 2131821236;
        public static int style583 = 2131821127;
        public static int style369 = 2131820913;
        public static int style446 = 2131820990;
        public static int style471 = 2131821015;
        public static int style124 = 2131820668;
        public static int style208 = 2131820752;
        public static int style130 = 2131820674;
        public static int style502 = 2131821046;
        public static int style193 = 2131820737;
        public static int style376 = 2131820920;
        public static int style308 = 2131820852;
        public static int style435 = 2131820979;
        public static int style609 = 2131821153;
        public static int style126 = 2131820670;
        public static int style687 = 2131821231;
        public static int style562 = 2131821106;
        public static int style261 = 2131820805;
        public static int style680 = 2131821224;
        public static int style329 = 2131820873;
        public static int style228 = 2131820772;
        public static int style187 = 2131820731;
        public static int style504 = 2131821048;
        public static int style248 = 2131820792;
        public static int style537 = 2131821081;
        public static int style233 = 2131820777;
        public static int style541 = 2131821085;
        public static int style408 = 2131820952;
        public static int style580 = 2131821124;
        public static int style262 = 2131820806;
        public static int style154 = 2131820698;
        public static int style320 = 2131820864;
        public static int style161 = 2131820705;
        public static int style122 = 2131820666;
        public static int style299 = 2131820843;
        public static int style249 = 2131820793;
        public static int style349 = 2131820893;
        public static int style359 = 2131820903;
        public static int style259 = 2131820803;
        public static int style645 = 2131821189;
        public static int style685 = 2131821229;
        public static int style213 = 2131820757;
        public static int style503 = 2131821047;
        public static int style364 = 2131820908;
        public static int style278 = 2131820822;
        public static int style269 = 2131820813;
        public static int style533 = 2131821077;
        public static int style217 = 2131820761;
        /**
         * The last style field declared. 622 is 0x26E, giving 0x7F11026E = 2131821166. Any new
         * style must likewise equal 2131820544 plus its name number.
         */
        public static int style622 = 2131821166;

        /**
         * Keeps StyleIds non-instantiable; its fields are only read statically.
         */
        private StyleIds() {
        }
    }

    /**
     * View-id identifiers, on base 2131886080 (0x7F120000) with upper half 0x7F12, the highest
     * group in the file and directly after styles. Style indices must stay below 65536 for the
     * same reason as dimension indices before strings. The listed indices span 464 to 554 with
     * gaps; there is no id501, for example.
     */
    public static final class IdIds {
        /**
         * 500 is 0x1F4, so the value is 0x7F1201F4 = 2131886080 + 500 = 2131886580.
         */
        public static int id500 = 2131886580;
        public static int id507 = 2131886587;
        public static int id552 = 2131886632;
        public static int id526 = 2131886606;
        public static int id527 = 2131886607;
        public static int id536 = 2131886616;
        /**
         * The highest id index. 554 is 0x22A, so the value is 0x7F12022A = 2131886634. Even this
         * largest identifier in the file stays far below Integer.MAX_VALUE (0x7FFFFFFF), so every
         * value here is a positive int.
         */
        public static int id554 = 2131886634;
        public static int id537 = 2131886617;
        public static int id524 = 2131886604;
        public static int id503 = 2131886583;
        public static int id517 = 2131886597;
        public static int id520 = 2131886600;
        public static int id506 = 2131886586;
        public static int id499 = 2131886579;
        public static int id523 = 2131886603;
        public static int id509 = 2131886589;
        public static int id467 = 2131886547;
        public static int id529 = 2131886609;
        public static int id504 = 2131886584;
        public static int id528 = 2131886608;
        public static int id498 = 2131886578;
        public static int id502 = 2131886582;
        public static int id468 = 2131886548;
        public static int id530 = 2131886610;
        public static int id551 = 2131886631;
        public static int id510 = 2131886590;
        public static int id466 = 2131886546;
        public static int id550 = 2131886630;
        public static int id533 = 2131886613;
        public static int id511 = 2131886591;
        public static int id535 = 2131886615;
        /**
         * The lowest id index. 2131886080 + 464 = 2131886544, or 0x7F1201D0. id464 through id470
         * are consecutive, so their values run from 2131886544 to 2131886550.
         */
        public static int id464 = 2131886544;
        public static int id531 = 2131886611;
        public static int id465 = 2131886545;
        public static int id522 = 2131886602;
        public static int id469 = 2131886549;
        public static int id505 = 2131886585;
        public static int id553 = 2131886633;
        public static int id508 = 2131886588;
        public static int id532 = 2131886612;
        public static int id470 = 2131886550;
        public static int id534 = 2131886614;
        public static int id518 = 2131886598;
        public static int id525 = 2131886605;
        public static int id521 = 2131886601;
        /**
         * The last id field declared. 516 = 0x204 gives 0x7F120204 = 2131886596, inside the short
         * run 516–518 that ends just below id520.
         */
        public static int id516 = 2131886596;

        /**
         * Keeps IdIds non-instantiable, so it is used only for its static fields.
         */
        private IdIds() {
        }
    }

}
