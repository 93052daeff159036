/*
 * Declares integer resource identifiers, grouped into one nested holder class per resource kind,
 * plus a Styleables holder of index numbers and id arrays. Every identifier is a public static int
 * whose decimal value equals the hex digits in its field name. For example, res_7f010000 holds
 * 0x7f010000, which is 2130771968. The two hex digits after 7f are the same for every field of one
 * holder and differ between holders, so the value ranges of the holders never overlap. Each holder
 * has only fields and a private constructor, and callers read the fields directly by name. The
 * Styleables arrays store many numbers that fall inside the Attrs range, which links those two
 * holders.
 */
package app.resources;

/**
 * Generated resource identifiers; field names carry the resource id in hex.
 */
public final class ResourceIds {

    /**
     * The private constructor, together with final, means ResourceIds is never instantiated or
     * subclassed. It serves only as a namespace for the nested holders, which are static and so
     * need no enclosing instance.
     */
    private ResourceIds() {
    }

    /**
     * Holds ids whose hex names all begin 7f01, so every value lies between 0x7f010000
     * (2130771968) and 0x7f01ffff. Fields are declared in no numeric order, and the entry numbers
     * have gaps: entries 0x0c and 0x0d, for one, have no field. The highest entry, 0x26, therefore
     * says nothing about how many fields exist. The fields are not final, so the Java compiler
     * does not copy their values into calling classes; each reader loads the current value at run
     * time.
     */
    public static final class Anims {
        /**
         * Worked example of the name-to-value rule: 0x7f010009 is 0x7f010000 plus 9, that is
         * 2130771968 + 9 = 2130771977.
         */
        public static int res_7f010009 = 2130771977;
        public static int res_7f010011 = 2130771985;
        public static int res_7f010024 = 2130772004;
        public static int res_7f010025 = 2130772005;
        public static int res_7f010022 = 2130772002;
        /**
         * Entry 0x0b is 11, so the value is 2130771968 + 11 = 2130771979. To go from a decimal
         * value back to its field, convert the value to hex and look for that name.
         */
        public static int res_7f01000b = 2130771979;
        public static int res_7f010017 = 2130771991;
        public static int res_7f010019 = 2130771993;
        public static int res_7f010010 = 2130771984;
        public static int res_7f010008 = 2130771976;
        public static int res_7f010021 = 2130772001;
        public static int res_7f010013 = 2130771987;
        public static int res_7f010003 = 2130771971;
        public static int res_7f01000e = 2130771982;
        /**
         * Entry 0x26, which is 38, is the largest in Anims, giving 2130771968 + 38 = 2130772006,
         * the highest value in this holder.
         */
        public static int res_7f010026 = 2130772006;
        public static int res_7f010007 = 2130771975;
        public static int res_7f01000a = 2130771978;
        public static int res_7f010004 = 2130771972;
        public static int res_7f010014 = 2130771988;
        public static int res_7f010002 = 2130771970;
        public static int res_7f010015 = 2130771989;
        /**
         * Entry 0 is the base of this holder's range, 0x7f010000 = 2130771968. Every other Anims
         * value is this base plus the last four hex digits of its name read as a number.
         */
        public static int res_7f010000 = 2130771968;
        public static int res_7f010001 = 2130771969;
        public static int res_7f010020 = 2130772000;
        public static int res_7f010005 = 2130771973;
        public static int res_7f01000f = 2130771983;
        public static int res_7f010012 = 2130771986;
        public static int res_7f010006 = 2130771974;
        public static int res_7f010018 = 2130771992;
        public static int res_7f010023 = 2130772003;
        public static int res_7f01001a = 2130771994;
        public static int res_7f010016 = 2130771990;

        /**
         * Each nested holder repeats the outer pattern: a final class with a private constructor,
         * so no instance can exist. Its fields are reached only as static members, such as
         * Anims.res_7f010000.
         */
        private Anims() {
        }
    }

    /**
     * Ids here share the prefix 7f02, so values start at 0x7f020000 = 2130837504. The six fields
     * fill entries 0 to 5 with no gap, though they are declared out of order. This base is 65536
     * above the Anims base, because the two type digits rise by one and each step of them is worth
     * 0x10000.
     */
    public static final class SegmentCollections {
        public static int res_7f020003 = 2130837507;
        public static int res_7f020004 = 2130837508;
        public static int res_7f020002 = 2130837506;
        public static int res_7f020000 = 2130837504;
        public static int res_7f020001 = 2130837505;
        /**
         * Highest entry of this holder: 2130837504 + 5 = 2130837509.
         */
        public static int res_7f020005 = 2130837509;

        private SegmentCollections() {
        }
    }

    /**
     * Holds ids with prefix 7f04 and base 0x7f040000 = 2130968576. Every attrs_ entry in
     * Styleables that is 2130968576 or more falls inside this range. For example, attrs_17 holds
     * 2130968660, which is this base plus 0x54 and so equals res_7f040054. The arrays store
     * literal numbers rather than references to these fields. Changing a value here therefore does
     * not change the arrays, and the two holders would then disagree.
     */
    public static final class Attrs {
        /**
         * Entry 0x288 is 648, so 2130968576 + 648 = 2130969224. The same number appears in
         * attrs_45 at index 11, the twelfth element.
         */
        public static int res_7f040288 = 2130969224;
        public static int res_7f040009 = 2130968585;
        public static int res_7f040191 = 2130968977;
        public static int res_7f04013d = 2130968893;
        public static int res_7f04026b = 2130969195;
        public static int res_7f04009f = 2130968735;
        public static int res_7f0400a0 = 2130968736;
        public static int res_7f0400f3 = 2130968819;
        public static int res_7f0400e5 = 2130968805;
        public static int res_7f040230 = 2130969136;
        public static int res_7f04026d = 2130969197;
        public static int res_7f040085 = 2130968709;
        public static int res_7f04020e = 2130969102;
        public static int res_7f04000f = 2130968591;
        public static int res_7f04007b = 2130968699;
        public static int res_7f0400ef = 2130968815;
        /**
         * Entry 0x54 is 84, so 2130968576 + 84 = 2130968660. That number is the single element of
         * attrs_17.
         */
        public static int res_7f040054 = 2130968660;
        public static int res_7f0400ab = 2130968747;
        public static int res_7f04001d = 2130968605;
        public static int res_7f04001e = 2130968606;
        public static int res_7f0400f4 = 2130968820;
        public static int res_7f040096 = 2130968726;
        public static int res_7f04026c = 2130969196;
        public static int res_7f04018d = 2130968973;
        public static int res_7f04005f = 2130968671;
        public static int res_7f0401da = 2130969050;
        public static int res_7f0401ee = 2130969070;
        public static int res_7f040064 = 2130968676;
        public static int res_7f04007f = 2130968703;
        public static int res_7f040069 = 2130968681;
        public static int res_7f04007d = 2130968701;
        public static int res_7f040050 = 2130968656;
        public static int res_7f0401f1 = 2130969073;
        public static int res_7f040270 = 2130969200;
        public static int res_7f0402ae = 2130969262;
        public static int res_7f04007e = 2130968702;
        public static int res_7f040185 = 2130968965;
        public static int res_7f0401e0 = 2130969056;
        public static int res_7f0400a9 = 2130968745;
        public static int res_7f040056 = 2130968662;
        public static int res_7f040226 = 2130969126;
        public static int res_7f0401db = 2130969051;
        public static int res_7f0400b3 = 2130968755;
        public static int res_7f040097 = 2130968727;
        public static int res_7f040084 = 2130968708;
        public static int res_7f0402a1 = 2130969249;
        public static int res_7f040051 = 2130968657;
        public static int res_7f040268 = 2130969192;
        public static int res_7f04001b = 2130968603;
        public static int res_7f0401aa = 2130969002;
        public static int res_7f04009c = 2130968732;
        public static int res_7f04000b = 2130968587;
        public static int res_7f040131 = 2130968881;
        public static int res_7f040123 = 2130968867;
        public static int res_7f040015 = 2130968597;
        public static int res_7f040149 = 2130968905;
        public static int res_7f040175 = 2130968949;
        public static int res_7f04013e = 2130968894;
        public static int res_7f04027c = 2130969212;
        public static int res_7f040017 = 2130968599;
        public static int res_7f040067 = 2130968679;
        public static int res_7f040193 = 2130968979;
        public static int res_7f04027f = 2130969215;
        public static int res_7f04020c = 2130969100;
        public static int res_7f040138 = 2130968888;
        public static int res_7f04000e = 2130968590;
        public static int res_7f0401a9 = 2130969001;
        public static int res_7f040183 = 2130968963;
        /**
         * res_7f04011a starts a run of seven consecutive entries, 0x11a to 0x120 (2130968858 to
         * 2130968864), that together make up attrs_24. The fields of that run are scattered
         * through this holder, so declaration order gives no hint of array position.
         */
        public static int res_7f04011a = 2130968858;
        public static int res_7f04006f = 2130968687;
        public static int res_7f040282 = 2130969218;
        public static int res_7f0400ed = 2130968813;
        public static int res_7f040190 = 2130968976;
        public static int res_7f0401d0 = 2130969040;
        public static int res_7f0400f9 = 2130968825;
        public static int res_7f0401f5 = 2130969077;
        public static int res_7f040008 = 2130968584;
        public static int res_7f040278 = 2130969208;
        public static int res_7f040134 = 2130968884;
        public static int res_7f04001a = 2130968602;
        public static int res_7f0400ea = 2130968810;
        public static int res_7f04018b = 2130968971;
        public static int res_7f04012e = 2130968878;
        public static int res_7f040087 = 2130968711;
        public static int res_7f040186 = 2130968966;
        public static int res_7f0401ce = 2130969038;
        public static int res_7f04019f = 2130968991;
        public static int res_7f04018a = 2130968970;
        public static int res_7f0401f4 = 2130969076;
        public static int res_7f0401d8 = 2130969048;
        public static int res_7f040281 = 2130969217;
        public static int res_7f04029f = 2130969247;
        public static int res_7f0400a1 = 2130968737;
        public static int res_7f04020f = 2130969103;
        public static int res_7f040272 = 2130969202;
        public static int res_7f0401df = 2130969055;
        public static int res_7f04020d = 2130969101;
        public static int res_7f04011d = 2130968861;
        public static int res_7f040011 = 2130968593;
        public static int res_7f04009b = 2130968731;
        public static int res_7f0400de = 2130968798;
        public static int res_7f040003 = 2130968579;
        public static int res_7f04025e = 2130969182;
        public static int res_7f04006e = 2130968686;
        public static int res_7f04017f = 2130968959;
        public static int res_7f040227 = 2130969127;
        public static int res_7f040292 = 2130969234;
        public static int res_7f040083 = 2130968707;
        public static int res_7f0400a5 = 2130968741;
        public static int res_7f0400bb = 2130968763;
        public static int res_7f0400b5 = 2130968757;
        public static int res_7f040020 = 2130968608;
        public static int res_7f040118 = 2130968856;
        public static int res_7f040273 = 2130969203;
        public static int res_7f0400c8 = 2130968776;
        public static int res_7f040182 = 2130968962;
        public static int res_7f040065 = 2130968677;
        public static int res_7f040266 = 2130969190;
        public static int res_7f040070 = 2130968688;
        public static int res_7f0401ef = 2130969071;
        public static int res_7f0400b4 = 2130968756;
        public static int res_7f040189 = 2130968969;
        public static int res_7f04018e = 2130968974;
        public static int res_7f040238 = 2130969144;
        public static int res_7f040263 = 2130969187;
        public static int res_7f04000c = 2130968588;
        public static int res_7f04027e = 2130969214;
        public static int res_7f0400ec = 2130968812;
        public static int res_7f040260 = 2130969184;
        public static int res_7f0400f2 = 2130968818;
        public static int res_7f0400bd = 2130968765;
        public static int res_7f04001f = 2130968607;
        public static int res_7f04018f = 2130968975;
        public static int res_7f04009a = 2130968730;
        public static int res_7f0401de = 2130969054;
        public static int res_7f040007 = 2130968583;
        public static int res_7f040184 = 2130968964;
        public static int res_7f04000a = 2130968586;
        public static int res_7f04009d = 2130968733;
        public static int res_7f04025f = 2130969183;
        public static int res_7f040004 = 2130968580;
        public static int res_7f040221 = 2130969121;
        public static int res_7f040021 = 2130968609;
        public static int res_7f040053 = 2130968659;
        public static int res_7f0400e2 = 2130968802;
        public static int res_7f040012 = 2130968594;
        public static int res_7f040127 = 2130968871;
        public static int res_7f0400d5 = 2130968789;
        public static int res_7f040228 = 2130969128;
        public static int res_7f040194 = 2130968980;
        public static int res_7f04026f = 2130969199;
        public static int res_7f040002 = 2130968578;
        public static int res_7f04027d = 2130969213;
        public static int res_7f040237 = 2130969143;
        public static int res_7f0400e4 = 2130968804;
        public static int res_7f0402ab = 2130969259;
        public static int res_7f04011e = 2130968862;
        public static int res_7f040052 = 2130968658;
        /**
         * Entries 0x24, 0x25 and 0x26 (2130968612, 2130968613 and 2130968614) are the three
         * elements of attrs_07, at indices 0, 1 and 2, even though their fields are declared far
         * apart here.
         */
        public static int res_7f040024 = 2130968612;
        public static int res_7f040188 = 2130968968;
        public static int res_7f040235 = 2130969141;
        public static int res_7f040013 = 2130968595;
        public static int res_7f04007c = 2130968700;
        public static int res_7f040232 = 2130969138;
        public static int res_7f0400fa = 2130968826;
        public static int res_7f040279 = 2130969209;
        public static int res_7f040216 = 2130969110;
        public static int res_7f0400a4 = 2130968740;
        public static int res_7f04018c = 2130968972;
        public static int res_7f04012f = 2130968879;
        public static int res_7f040262 = 2130969186;
        public static int res_7f0400dc = 2130968796;
        public static int res_7f04020b = 2130969099;
        public static int res_7f040120 = 2130968864;
        public static int res_7f040088 = 2130968712;
        public static int res_7f0402b0 = 2130969264;
        public static int res_7f040080 = 2130968704;
        public static int res_7f040026 = 2130968614;
        /**
         * Entry 0 of Attrs, 2130968576, is the lowest value in this holder. It sits at index 2 of
         * attrs_16, after two smaller values that no field of this class holds.
         */
        public static int res_7f040000 = 2130968576;
        public static int res_7f0401f6 = 2130969078;
        public static int res_7f040133 = 2130968883;
        public static int res_7f040078 = 2130968696;
        public static int res_7f0400f5 = 2130968821;
        public static int res_7f040022 = 2130968610;
        public static int res_7f04027a = 2130969210;
        public static int res_7f040215 = 2130969109;
        public static int res_7f04025d = 2130969181;
        public static int res_7f0400ee = 2130968814;
        public static int res_7f04017e = 2130968958;
        public static int res_7f0401f3 = 2130969075;
        public static int res_7f0401f7 = 2130969079;
        public static int res_7f04011c = 2130968860;
        public static int res_7f040144 = 2130968900;
        public static int res_7f0401cc = 2130969036;
        public static int res_7f0400b9 = 2130968761;
        public static int res_7f040231 = 2130969137;
        public static int res_7f0400b6 = 2130968758;
        public static int res_7f040205 = 2130969093;
        public static int res_7f040122 = 2130968866;
        public static int res_7f0400a7 = 2130968743;
        public static int res_7f040261 = 2130969185;
        public static int res_7f040086 = 2130968710;
        public static int res_7f0400f0 = 2130968816;
        public static int res_7f040001 = 2130968577;
        public static int res_7f040019 = 2130968601;
        public static int res_7f0400aa = 2130968746;
        public static int res_7f04022c = 2130969132;
        public static int res_7f040005 = 2130968581;
        public static int res_7f0400a3 = 2130968739;
        public static int res_7f04006c = 2130968684;
        public static int res_7f04005e = 2130968670;
        public static int res_7f04000d = 2130968589;
        public static int res_7f04022b = 2130969131;
        public static int res_7f040277 = 2130969207;
        public static int res_7f0400dd = 2130968797;
        public static int res_7f040289 = 2130969225;
        public static int res_7f0402a8 = 2130969256;
        public static int res_7f040055 = 2130968661;
        public static int res_7f040066 = 2130968678;
        public static int res_7f04026a = 2130969194;
        public static int res_7f0401cb = 2130969035;
        public static int res_7f0401dc = 2130969052;
        public static int res_7f0401cd = 2130969037;
        public static int res_7f040225 = 2130969125;
        public static int res_7f040010 = 2130968592;
        public static int res_7f04027b = 2130969211;
        public static int res_7f040023 = 2130968611;
        public static int res_7f040006 = 2130968582;
        public static int res_7f0402aa = 2130969258;
        public static int res_7f04028a = 2130969226;
        public static int res_7f04013f = 2130968895;
        public static int res_7f040211 = 2130969105;
        public static int res_7f0402a9 = 2130969257;
        public static int res_7f0400a6 = 2130968742;
        public static int res_7f04022e = 2130969134;
        public static int res_7f0401f2 = 2130969074;
        public static int res_7f0402af = 2130969263;
        public static int res_7f040283 = 2130969219;
        public static int res_7f040121 = 2130968865;
        public static int res_7f0402ac = 2130969260;
        public static int res_7f04012d = 2130968877;
        public static int res_7f04022d = 2130969133;
        public static int res_7f040224 = 2130969124;
        public static int res_7f0402ad = 2130969261;
        public static int res_7f040071 = 2130968689;
        public static int res_7f0401dd = 2130969053;
        public static int res_7f0400b8 = 2130968760;
        public static int res_7f040210 = 2130969104;
        public static int res_7f0400b7 = 2130968759;
        /**
         * Entry 0x2b1 is 689, so 2130968576 + 689 = 2130969265. This is the largest Attrs value,
         * and it is also the last element of attrs_16, at index 126.
         */
        public static int res_7f0402b1 = 2130969265;
        public static int res_7f040128 = 2130968872;
        public static int res_7f040135 = 2130968885;
        public static int res_7f040267 = 2130969191;
        public static int res_7f040265 = 2130969189;
        public static int res_7f0400fe = 2130968830;
        public static int res_7f0400f1 = 2130968817;
        public static int res_7f0401f8 = 2130969080;
        public static int res_7f040148 = 2130968904;
        public static int res_7f040275 = 2130969205;
        public static int res_7f040274 = 2130969204;
        public static int res_7f040119 = 2130968857;
        public static int res_7f040082 = 2130968706;
        public static int res_7f04011f = 2130968863;
        public static int res_7f040213 = 2130969107;
        public static int res_7f040233 = 2130969139;
        public static int res_7f0400f8 = 2130968824;
        public static int res_7f040025 = 2130968613;
        public static int res_7f040132 = 2130968882;
        public static int res_7f040130 = 2130968880;
        public static int res_7f0401f0 = 2130969072;
        public static int res_7f040095 = 2130968725;
        public static int res_7f04022f = 2130969135;
        public static int res_7f040081 = 2130968705;
        public static int res_7f04011b = 2130968859;
        public static int res_7f04026e = 2130969198;
        public static int res_7f040016 = 2130968598;
        public static int res_7f0400db = 2130968795;
        public static int res_7f04001c = 2130968604;
        public static int res_7f0400a8 = 2130968744;
        public static int res_7f040276 = 2130969206;
        public static int res_7f0401ed = 2130969069;
        public static int res_7f040018 = 2130968600;
        public static int res_7f040139 = 2130968889;
        public static int res_7f040212 = 2130969106;
        public static int res_7f0400f7 = 2130968823;
        public static int res_7f0400a2 = 2130968738;
        public static int res_7f040129 = 2130968873;
        public static int res_7f040104 = 2130968836;
        public static int res_7f04013a = 2130968890;
        public static int res_7f040068 = 2130968680;
        public static int res_7f0401f9 = 2130969081;
        public static int res_7f040072 = 2130968690;
        public static int res_7f040014 = 2130968596;
        public static int res_7f0401d1 = 2130969041;
        public static int res_7f04012a = 2130968874;
        public static int res_7f040236 = 2130969142;
        public static int res_7f040264 = 2130969188;
        public static int res_7f040137 = 2130968887;
        public static int res_7f0400e3 = 2130968803;
        public static int res_7f040269 = 2130969193;
        public static int res_7f040187 = 2130968967;
        public static int res_7f04014a = 2130968906;
        public static int res_7f0400eb = 2130968811;

        private Attrs() {
        }
    }

    /**
     * Only two ids, with prefix 7f05: entry 0 is 0x7f050000 = 2131034112, and entry 1 is one more,
     * 2131034113. The base is five steps of 65536 above 0x7f000000 (2130706432), matching the type
     * digits 05.
     */
    public static final class Integers {
        public static int res_7f050000 = 2131034112;
        public static int res_7f050001 = 2131034113;

        private Integers() {
        }
    }

    /**
     * Booleans ids use prefix 7f06 with base 0x7f060000 = 2131099648. The highest entry is 0x1e8:
     * res_7f0601e8 is 2131099648 + 488 = 2131100136. Many entries below it have no field; for
     * example, 0x19 is missing between 0x18 and 0x1a. A value computed from an entry number is
     * therefore not guaranteed to match any field.
     */
    public static final class Booleans {
        /**
         * Entry 9 on the 7f06 base: 2131099648 + 9 = 2131099657.
         */
        public static int res_7f060009 = 2131099657;
        public static int res_7f060187 = 2131100039;
        public static int res_7f060188 = 2131100040;
        public static int res_7f0601e4 = 2131100132;
        public static int res_7f0600fe = 2131099902;
        public static int res_7f06000f = 2131099663;
        public static int res_7f0600b7 = 2131099831;
        public static int res_7f060063 = 2131099747;
        public static int res_7f0601a9 = 2131100073;
        public static int res_7f060047 = 2131099719;
        public static int res_7f060048 = 2131099720;
        public static int res_7f060103 = 2131099907;
        public static int res_7f060083 = 2131099779;
        public static int res_7f060084 = 2131099780;
        public static int res_7f0600dd = 2131099869;
        public static int res_7f060089 = 2131099785;
        public static int res_7f0600ce = 2131099854;
        public static int res_7f06005b = 2131099739;
        public static int res_7f0600dc = 2131099868;
        public static int res_7f0601a7 = 2131100071;
        public static int res_7f060081 = 2131099777;
        public static int res_7f0601c1 = 2131100097;
        public static int res_7f060104 = 2131099908;
        public static int res_7f0600fd = 2131099901;
        public static int res_7f06005c = 2131099740;
        public static int res_7f060029 = 2131099689;
        public static int res_7f06016d = 2131100013;
        public static int res_7f06000b = 2131099659;
        public static int res_7f060015 = 2131099669;
        public static int res_7f060017 = 2131099671;
        public static int res_7f060087 = 2131099783;
        public static int res_7f06000e = 2131099662;
        public static int res_7f06009e = 2131099806;
        public static int res_7f0601e8 = 2131100136;
        public static int res_7f060008 = 2131099656;
        public static int res_7f06001b = 2131099675;
        public static int res_7f0601e5 = 2131100133;
        public static int res_7f060100 = 2131099904;
        public static int res_7f060189 = 2131100041;
        public static int res_7f060011 = 2131099665;
        public static int res_7f06016c = 2131100012;
        public static int res_7f0601e0 = 2131100128;
        public static int res_7f060003 = 2131099651;
        public static int res_7f06008b = 2131099787;
        public static int res_7f0600fc = 2131099900;
        public static int res_7f06018d = 2131100045;
        public static int res_7f0601d3 = 2131100115;
        public static int res_7f0601c3 = 2131100099;
        public static int res_7f06004a = 2131099722;
        public static int res_7f0601db = 2131100123;
        public static int res_7f060085 = 2131099781;
        public static int res_7f06009f = 2131099807;
        public static int res_7f0601c2 = 2131100098;
        public static int res_7f06000c = 2131099660;
        public static int res_7f0601e7 = 2131100135;
        public static int res_7f0601da = 2131100122;
        public static int res_7f060049 = 2131099721;
        public static int res_7f06016b = 2131100011;
        public static int res_7f060007 = 2131099655;
        public static int res_7f06000a = 2131099658;
        public static int res_7f060186 = 2131100038;
        public static int res_7f060004 = 2131099652;
        public static int res_7f060055 = 2131099733;
        public static int res_7f06005e = 2131099742;
        public static int res_7f0601e1 = 2131100129;
        public static int res_7f060012 = 2131099666;
        public static int res_7f0601dc = 2131100124;
        public static int res_7f060002 = 2131099650;
        public static int res_7f0601e3 = 2131100131;
        public static int res_7f06005d = 2131099741;
        public static int res_7f060058 = 2131099736;
        public static int res_7f060013 = 2131099667;
        public static int res_7f0600cd = 2131099853;
        public static int res_7f06018c = 2131100044;
        public static int res_7f0601de = 2131100126;
        public static int res_7f060101 = 2131099905;
        public static int res_7f0600f9 = 2131099897;
        public static int res_7f06005a = 2131099738;
        public static int res_7f060000 = 2131099648;
        public static int res_7f0600b6 = 2131099830;
        public static int res_7f060056 = 2131099734;
        public static int res_7f0601d2 = 2131100114;
        public static int res_7f0601c4 = 2131100100;
        public static int res_7f06019c = 2131100060;
        public static int res_7f0600ff = 2131099903;
        public static int res_7f060001 = 2131099649;
        public static int res_7f06001a = 2131099674;
        public static int res_7f0601a8 = 2131100072;
        public static int res_7f060005 = 2131099653;
        public static int res_7f06018b = 2131100043;
        public static int res_7f06008a = 2131099786;
        public static int res_7f060082 = 2131099778;
        public static int res_7f06000d = 2131099661;
        public static int res_7f0601df = 2131100127;
        public static int res_7f060064 = 2131099748;
        public static int res_7f060086 = 2131099782;
        public static int res_7f060010 = 2131099664;
        public static int res_7f060057 = 2131099735;
        public static int res_7f060006 = 2131099654;
        public static int res_7f06019b = 2131100059;
        public static int res_7f0600a0 = 2131099808;
        public static int res_7f0601c6 = 2131100102;
        public static int res_7f0601c5 = 2131100101;
        public static int res_7f0600fb = 2131099899;
        public static int res_7f060059 = 2131099737;
        public static int res_7f060102 = 2131099906;
        public static int res_7f0600fa = 2131099898;
        public static int res_7f060016 = 2131099670;
        public static int res_7f0601dd = 2131100125;
        public static int res_7f06002a = 2131099690;
        public static int res_7f0601a6 = 2131100070;
        public static int res_7f060018 = 2131099672;
        public static int res_7f06018a = 2131100042;
        public static int res_7f060088 = 2131099784;
        public static int res_7f0600a1 = 2131099809;
        public static int res_7f060014 = 2131099668;
        public static int res_7f0601e2 = 2131100130;
        public static int res_7f0601e6 = 2131100134;

        private Booleans() {
        }
    }

    /**
     * Dimens ids share prefix 7f07 and base 0x7f070000 = 2131165184. The entries have a wide gap:
     * nothing lies between 0x84 and 0x98, and the next group after 0x109 and 0x10a starts at
     * 0x194. Like every holder here, the declaration order follows neither the entry numbers nor
     * the values.
     */
    public static final class Dimens {
        public static int res_7f070009 = 2131165193;
        public static int res_7f07007d = 2131165309;
        public static int res_7f07007e = 2131165310;
        public static int res_7f0701b9 = 2131165625;
        public static int res_7f07019c = 2131165596;
        public static int res_7f070047 = 2131165255;
        public static int res_7f07000f = 2131165199;
        public static int res_7f07003d = 2131165245;
        public static int res_7f0701a2 = 2131165602;
        public static int res_7f07002b = 2131165227;
        public static int res_7f070100 = 2131165440;
        public static int res_7f07001d = 2131165213;
        public static int res_7f07001e = 2131165214;
        public static int res_7f0701ba = 2131165626;
        public static int res_7f07004c = 2131165260;
        public static int res_7f07002f = 2131165231;
        public static int res_7f070030 = 2131165232;
        public static int res_7f070041 = 2131165249;
        public static int res_7f070035 = 2131165237;
        public static int res_7f07003f = 2131165247;
        public static int res_7f070027 = 2131165223;
        public static int res_7f070040 = 2131165248;
        public static int res_7f0700fe = 2131165438;
        public static int res_7f07002d = 2131165229;
        public static int res_7f070101 = 2131165441;
        public static int res_7f07004d = 2131165261;
        public static int res_7f070046 = 2131165254;
        public static int res_7f070028 = 2131165224;
        public static int res_7f07001b = 2131165211;
        public static int res_7f070050 = 2131165264;
        public static int res_7f07000b = 2131165195;
        public static int res_7f070015 = 2131165205;
        public static int res_7f070017 = 2131165207;
        public static int res_7f070033 = 2131165235;
        public static int res_7f07000e = 2131165198;
        public static int res_7f070038 = 2131165240;
        public static int res_7f0701a0 = 2131165600;
        public static int res_7f070008 = 2131165192;
        public static int res_7f07001a = 2131165210;
        public static int res_7f07019d = 2131165597;
        public static int res_7f070049 = 2131165257;
        public static int res_7f07007f = 2131165311;
        public static int res_7f070011 = 2131165201;
        public static int res_7f07004f = 2131165263;
        public static int res_7f070198 = 2131165592;
        public static int res_7f070003 = 2131165187;
        public static int res_7f070037 = 2131165239;
        public static int res_7f070045 = 2131165253;
        public static int res_7f070083 = 2131165315;
        public static int res_7f070108 = 2131165448;
        public static int res_7f070103 = 2131165443;
        public static int res_7f070020 = 2131165216;
        public static int res_7f07010a = 2131165450;
        public static int res_7f070031 = 2131165233;
        public static int res_7f070039 = 2131165241;
        public static int res_7f070102 = 2131165442;
        public static int res_7f07000c = 2131165196;
        public static int res_7f07019f = 2131165599;
        public static int res_7f0701b8 = 2131165624;
        public static int res_7f070109 = 2131165449;
        public static int res_7f07001f = 2131165215;
        public static int res_7f07004e = 2131165262;
        public static int res_7f070007 = 2131165191;
        public static int res_7f07000a = 2131165194;
        public static int res_7f07007c = 2131165308;
        public static int res_7f070004 = 2131165188;
        public static int res_7f070021 = 2131165217;
        public static int res_7f07002a = 2131165226;
        public static int res_7f070199 = 2131165593;
        public static int res_7f070012 = 2131165202;
        public static int res_7f070194 = 2131165588;
        public static int res_7f070002 = 2131165186;
        public static int res_7f07019b = 2131165595;
        public static int res_7f070029 = 2131165225;
        public static int res_7f070024 = 2131165220;
        public static int res_7f070013 = 2131165203;
        public static int res_7f07003e = 2131165246;
        public static int res_7f070082 = 2131165314;
        public static int res_7f070196 = 2131165590;
        public static int res_7f07004a = 2131165258;
        public static int res_7f070042 = 2131165250;
        public static int res_7f070026 = 2131165222;
        public static int res_7f070000 = 2131165184;
        public static int res_7f07003c = 2131165244;
        public static int res_7f0701bb = 2131165627;
        public static int res_7f070022 = 2131165218;
        public static int res_7f0701a1 = 2131165601;
        public static int res_7f070107 = 2131165447;
        public static int res_7f070104 = 2131165444;
        public static int res_7f070098 = 2131165336;
        public static int res_7f070048 = 2131165256;
        public static int res_7f0701b6 = 2131165622;
        public static int res_7f070001 = 2131165185;
        public static int res_7f070019 = 2131165209;
        public static int res_7f0700ff = 2131165439;
        public static int res_7f070005 = 2131165189;
        public static int res_7f070081 = 2131165313;
        public static int res_7f070036 = 2131165238;
        public static int res_7f07002e = 2131165230;
        public static int res_7f07000d = 2131165197;
        public static int res_7f070197 = 2131165591;
        public static int res_7f07002c = 2131165228;
        public static int res_7f070032 = 2131165234;
        public static int res_7f070010 = 2131165200;
        public static int res_7f070023 = 2131165219;
        public static int res_7f070006 = 2131165190;
        public static int res_7f070084 = 2131165316;
        public static int res_7f07003a = 2131165242;
        public static int res_7f070106 = 2131165446;
        public static int res_7f070105 = 2131165445;
        public static int res_7f0701b7 = 2131165623;
        public static int res_7f070044 = 2131165252;
        /**
         * Entry 0x1bd is 445, so 2131165184 + 445 = 2131165629, the largest Dimens value.
         */
        public static int res_7f0701bd = 2131165629;
        public static int res_7f070025 = 2131165221;
        public static int res_7f07004b = 2131165259;
        public static int res_7f070043 = 2131165251;
        public static int res_7f070016 = 2131165206;
        public static int res_7f070195 = 2131165589;
        public static int res_7f07001c = 2131165212;
        public static int res_7f070099 = 2131165337;
        public static int res_7f070018 = 2131165208;
        public static int res_7f0701bc = 2131165628;
        public static int res_7f070080 = 2131165312;
        public static int res_7f070034 = 2131165236;
        public static int res_7f07003b = 2131165243;
        public static int res_7f070014 = 2131165204;
        public static int res_7f07019a = 2131165594;
        public static int res_7f07019e = 2131165598;

        private Dimens() {
        }
    }

    /**
     * Drawables ids share prefix 7f08 with base 0x7f080000 = 2131230720. The lowest entry is 0x0a,
     * giving res_7f08000a = 2131230730. Entries jump from 0x102 straight to 0x161, so the fields
     * cluster into a few bands of numbers.
     */
    public static final class Drawables {
        public static int res_7f080013 = 2131230739;
        public static int res_7f0802ce = 2131231438;
        public static int res_7f0802b5 = 2131231413;
        public static int res_7f0800e2 = 2131230946;
        public static int res_7f0800e3 = 2131230947;
        public static int res_7f08028f = 2131231375;
        public static int res_7f080270 = 2131231344;
        public static int res_7f080051 = 2131230801;
        public static int res_7f080019 = 2131230745;
        public static int res_7f080047 = 2131230791;
        public static int res_7f080276 = 2131231350;
        public static int res_7f080035 = 2131230773;
        public static int res_7f0800f5 = 2131230965;
        public static int res_7f080027 = 2131230759;
        public static int res_7f080028 = 2131230760;
        public static int res_7f080290 = 2131231376;
        public static int res_7f080056 = 2131230806;
        public static int res_7f0802ca = 2131231434;
        public static int res_7f080039 = 2131230777;
        public static int res_7f0802db = 2131231451;
        public static int res_7f0802e3 = 2131231459;
        public static int res_7f08003a = 2131230778;
        public static int res_7f08004b = 2131230795;
        public static int res_7f08003f = 2131230783;
        public static int res_7f080049 = 2131230793;
        public static int res_7f080031 = 2131230769;
        public static int res_7f0802e6 = 2131231462;
        public static int res_7f08004a = 2131230794;
        public static int res_7f0802c2 = 2131231426;
        public static int res_7f0802e1 = 2131231457;
        public static int res_7f0800f3 = 2131230963;
        public static int res_7f080037 = 2131230775;
        public static int res_7f0802dc = 2131231452;
        public static int res_7f0800f6 = 2131230966;
        public static int res_7f080057 = 2131230807;
        public static int res_7f080050 = 2131230800;
        public static int res_7f080032 = 2131230770;
        public static int res_7f080025 = 2131230757;
        public static int res_7f0802d3 = 2131231443;
        public static int res_7f08005c = 2131230812;
        public static int res_7f080015 = 2131230741;
        public static int res_7f0802ac = 2131231404;
        public static int res_7f0802a3 = 2131231395;
        public static int res_7f08001f = 2131230751;
        public static int res_7f0802ba = 2131231418;
        public static int res_7f0802bc = 2131231420;
        public static int res_7f0802b6 = 2131231414;
        public static int res_7f080021 = 2131230753;
        public static int res_7f08003d = 2131230781;
        public static int res_7f0802cf = 2131231439;
        public static int res_7f0802b2 = 2131231410;
        public static int res_7f080018 = 2131230744;
        public static int res_7f0802d2 = 2131231442;
        public static int res_7f0802c0 = 2131231424;
        public static int res_7f08029a = 2131231386;
        public static int res_7f080042 = 2131230786;
        public static int res_7f080274 = 2131231348;
        public static int res_7f0802cd = 2131231437;
        public static int res_7f0802d8 = 2131231448;
        public static int res_7f080294 = 2131231380;
        /**
         * Entry 0x2ea is 746, so 2131230720 + 746 = 2131231466, the highest Drawables value.
         */
        public static int res_7f0802ea = 2131231466;
        public static int res_7f080012 = 2131230738;
        public static int res_7f0802af = 2131231407;
        public static int res_7f080024 = 2131230756;
        public static int res_7f080271 = 2131231345;
        public static int res_7f0802c8 = 2131231432;
        public static int res_7f0802a9 = 2131231401;
        public static int res_7f080053 = 2131230803;
        public static int res_7f0802c3 = 2131231427;
        public static int res_7f0802d7 = 2131231447;
        public static int res_7f0802d1 = 2131231441;
        public static int res_7f0802c7 = 2131231431;
        public static int res_7f0802e9 = 2131231465;
        public static int res_7f0802da = 2131231450;
        public static int res_7f0800e4 = 2131230948;
        public static int res_7f0802e0 = 2131231456;
        public static int res_7f08029d = 2131231389;
        public static int res_7f08001b = 2131230747;
        public static int res_7f08005b = 2131230811;
        public static int res_7f080162 = 2131231074;
        public static int res_7f08000d = 2131230733;
        public static int res_7f080041 = 2131230785;
        public static int res_7f0802be = 2131231422;
        public static int res_7f08004f = 2131230799;
        public static int res_7f0800e8 = 2131230952;
        public static int res_7f0800fd = 2131230973;
        public static int res_7f0800f8 = 2131230968;
        public static int res_7f08002a = 2131230762;
        public static int res_7f080298 = 2131231384;
        public static int res_7f0800ff = 2131230975;
        public static int res_7f0802bf = 2131231423;
        public static int res_7f08003b = 2131230779;
        public static int res_7f080043 = 2131230787;
        public static int res_7f0802e4 = 2131231460;
        public static int res_7f0800f7 = 2131230967;
        public static int res_7f0802c6 = 2131231430;
        public static int res_7f0802cb = 2131231435;
        public static int res_7f080016 = 2131230742;
        public static int res_7f080273 = 2131231347;
        public static int res_7f08028e = 2131231374;
        public static int res_7f0800fe = 2131230974;
        public static int res_7f080029 = 2131230761;
        public static int res_7f0802cc = 2131231436;
        public static int res_7f080058 = 2131230808;
        public static int res_7f0802df = 2131231455;
        public static int res_7f080011 = 2131230737;
        public static int res_7f0802c1 = 2131231425;
        public static int res_7f080014 = 2131230740;
        public static int res_7f0800e1 = 2131230945;
        public static int res_7f08000e = 2131230734;
        public static int res_7f08002b = 2131230763;
        public static int res_7f080034 = 2131230772;
        public static int res_7f08026d = 2131231341;
        public static int res_7f08001c = 2131230748;
        public static int res_7f0802a4 = 2131231396;
        public static int res_7f080100 = 2131230976;
        public static int res_7f0802d0 = 2131231440;
        public static int res_7f08000c = 2131230732;
        public static int res_7f08026f = 2131231343;
        public static int res_7f08029e = 2131231390;
        public static int res_7f080033 = 2131230771;
        public static int res_7f08002e = 2131230766;
        public static int res_7f0802c5 = 2131231429;
        public static int res_7f08001d = 2131230749;
        public static int res_7f080048 = 2131230792;
        public static int res_7f080295 = 2131231381;
        public static int res_7f0800e7 = 2131230951;
        public static int res_7f0802c9 = 2131231433;
        public static int res_7f0802aa = 2131231402;
        public static int res_7f080102 = 2131230978;
        public static int res_7f0802a0 = 2131231392;
        public static int res_7f080054 = 2131230804;
        public static int res_7f08004c = 2131230796;
        public static int res_7f080030 = 2131230768;
        public static int res_7f08000a = 2131230730;
        public static int res_7f0802ae = 2131231406;
        public static int res_7f080046 = 2131230790;
        public static int res_7f080291 = 2131231377;
        public static int res_7f08002c = 2131230764;
        public static int res_7f080275 = 2131231349;
        public static int res_7f0802bd = 2131231421;
        public static int res_7f0802e8 = 2131231464;
        public static int res_7f08029c = 2131231388;
        public static int res_7f0802b8 = 2131231416;
        public static int res_7f0802d5 = 2131231445;
        public static int res_7f0800fc = 2131230972;
        public static int res_7f0800f9 = 2131230969;
        public static int res_7f0802a2 = 2131231394;
        public static int res_7f0800f1 = 2131230961;
        public static int res_7f080052 = 2131230802;
        public static int res_7f080277 = 2131231351;
        public static int res_7f08000b = 2131230731;
        public static int res_7f080023 = 2131230755;
        public static int res_7f0800f4 = 2131230964;
        public static int res_7f08000f = 2131230735;
        public static int res_7f0800e6 = 2131230950;
        public static int res_7f080040 = 2131230784;
        public static int res_7f080038 = 2131230776;
        public static int res_7f080017 = 2131230743;
        public static int res_7f080161 = 2131231073;
        public static int res_7f080036 = 2131230774;
        public static int res_7f08003c = 2131230780;
        public static int res_7f0802d4 = 2131231444;
        public static int res_7f0802dd = 2131231453;
        public static int res_7f0802d6 = 2131231446;
        public static int res_7f08001a = 2131230746;
        public static int res_7f08002d = 2131230765;
        public static int res_7f080010 = 2131230736;
        public static int res_7f0802b7 = 2131231415;
        public static int res_7f0800f0 = 2131230960;
        public static int res_7f0802e7 = 2131231463;
        public static int res_7f0802a1 = 2131231393;
        public static int res_7f0802a8 = 2131231400;
        public static int res_7f080044 = 2131230788;
        public static int res_7f0802de = 2131231454;
        public static int res_7f0800fb = 2131230971;
        public static int res_7f0800fa = 2131230970;
        public static int res_7f0802a5 = 2131231397;
        public static int res_7f0802b0 = 2131231408;
        public static int res_7f080296 = 2131231382;
        public static int res_7f080278 = 2131231352;
        public static int res_7f0802b9 = 2131231417;
        public static int res_7f080299 = 2131231385;
        public static int res_7f08004e = 2131230798;
        public static int res_7f08029f = 2131231391;
        public static int res_7f080293 = 2131231379;
        public static int res_7f08002f = 2131230767;
        public static int res_7f0802ad = 2131231405;
        public static int res_7f0802ab = 2131231403;
        public static int res_7f0802e5 = 2131231461;
        public static int res_7f080055 = 2131230805;
        public static int res_7f08004d = 2131230797;
        public static int res_7f08029b = 2131231387;
        public static int res_7f080020 = 2131230752;
        public static int res_7f080101 = 2131230977;
        public static int res_7f080026 = 2131230758;
        public static int res_7f0800f2 = 2131230962;
        public static int res_7f0802e2 = 2131231458;
        public static int res_7f080022 = 2131230754;
        public static int res_7f0802b3 = 2131231411;
        public static int res_7f080292 = 2131231378;
        public static int res_7f0800e5 = 2131230949;
        public static int res_7f0802a6 = 2131231398;
        public static int res_7f080297 = 2131231383;
        public static int res_7f0802b4 = 2131231412;
        public static int res_7f08003e = 2131230782;
        public static int res_7f080045 = 2131230789;
        public static int res_7f08001e = 2131230750;
        public static int res_7f0802d9 = 2131231449;
        public static int res_7f0802a7 = 2131231399;
        public static int res_7f0802b1 = 2131231409;
        public static int res_7f08026e = 2131231342;
        public static int res_7f0802c4 = 2131231428;
        public static int res_7f0802bb = 2131231419;
        public static int res_7f080272 = 2131231346;

        private Drawables() {
        }
    }

    /**
     * Ids use prefix 7f0a with base 0x7f0a0000 = 2131361792. The type digits go from 08 in
     * Drawables straight to 0a here. No holder in this class uses 03, 09, 0e, 0f or 10, so those
     * ranges contain no field.
     */
    public static final class Ids {
        public static int res_7f0a0014 = 2131361812;
        public static int res_7f0a03bf = 2131362751;
        public static int res_7f0a0171 = 2131362161;
        public static int res_7f0a0172 = 2131362162;
        public static int res_7f0a0358 = 2131362648;
        public static int res_7f0a0320 = 2131362592;
        public static int res_7f0a00ef = 2131362031;
        public static int res_7f0a001a = 2131361818;
        public static int res_7f0a00ba = 2131361978;
        public static int res_7f0a0352 = 2131362642;
        public static int res_7f0a0037 = 2131361847;
        public static int res_7f0a01dd = 2131362269;
        public static int res_7f0a0028 = 2131361832;
        public static int res_7f0a0029 = 2131361833;
        public static int res_7f0a0359 = 2131362649;
        public static int res_7f0a0101 = 2131362049;
        public static int res_7f0a003b = 2131361851;
        public static int res_7f0a003c = 2131361852;
        public static int res_7f0a00be = 2131361982;
        public static int res_7f0a0047 = 2131361863;
        public static int res_7f0a00bc = 2131361980;
        public static int res_7f0a0033 = 2131361843;
        public static int res_7f0a00bd = 2131361981;
        public static int res_7f0a03f6 = 2131362806;
        public static int res_7f0a01c0 = 2131362240;
        public static int res_7f0a0039 = 2131361849;
        public static int res_7f0a01ea = 2131362282;
        public static int res_7f0a0103 = 2131362051;
        public static int res_7f0a00e2 = 2131362018;
        public static int res_7f0a0034 = 2131361844;
        public static int res_7f0a0026 = 2131361830;
        public static int res_7f0a013d = 2131362109;
        public static int res_7f0a0016 = 2131361814;
        public static int res_7f0a03ad = 2131362733;
        public static int res_7f0a039e = 2131362718;
        public static int res_7f0a0020 = 2131361824;
        public static int res_7f0a03ca = 2131362762;
        public static int res_7f0a03d0 = 2131362768;
        public static int res_7f0a03c0 = 2131362752;
        public static int res_7f0a0022 = 2131361826;
        public static int res_7f0a0040 = 2131361856;
        public static int res_7f0a03b3 = 2131362739;
        public static int res_7f0a0019 = 2131361817;
        public static int res_7f0a03f3 = 2131362803;
        public static int res_7f0a0375 = 2131362677;
        public static int res_7f0a007b = 2131361915;
        public static int res_7f0a0345 = 2131362629;
        public static int res_7f0a035d = 2131362653;
        public static int res_7f0a0013 = 2131361811;
        public static int res_7f0a03b0 = 2131362736;
        public static int res_7f0a0025 = 2131361829;
        public static int res_7f0a0326 = 2131362598;
        public static int res_7f0a03aa = 2131362730;
        public static int res_7f0a00f9 = 2131362041;
        public static int res_7f0a03f9 = 2131362809;
        public static int res_7f0a0187 = 2131362183;
        public static int res_7f0a0384 = 2131362692;
        public static int res_7f0a001c = 2131361820;
        public static int res_7f0a0138 = 2131362104;
        public static int res_7f0a02f1 = 2131362545;
        public static int res_7f0a000e = 2131361806;
        public static int res_7f0a0049 = 2131361865;
        public static int res_7f0a03e3 = 2131362787;
        public static int res_7f0a00df = 2131362015;
        public static int res_7f0a01b0 = 2131362224;
        public static int res_7f0a02c4 = 2131362500;
        public static int res_7f0a01ef = 2131362287;
        public static int res_7f0a002b = 2131361835;
        public static int res_7f0a0361 = 2131362657;
        public static int res_7f0a02ea = 2131362538;
        public static int res_7f0a03e4 = 2131362788;
        public static int res_7f0a003d = 2131361853;
        public static int res_7f0a009e = 2131361950;
        public static int res_7f0a01ee = 2131362286;
        public static int res_7f0a0017 = 2131361815;
        public static int res_7f0a0343 = 2131362627;
        public static int res_7f0a0357 = 2131362647;
        public static int res_7f0a02d1 = 2131362513;
        public static int res_7f0a002a = 2131361834;
        public static int res_7f0a010a = 2131362058;
        public static int res_7f0a0012 = 2131361810;
        public static int res_7f0a03f5 = 2131362805;
        public static int res_7f0a0015 = 2131361813;
        public static int res_7f0a013e = 2131362110;
        public static int res_7f0a000f = 2131361807;
        public static int res_7f0a002d = 2131361837;
        public static int res_7f0a0036 = 2131361846;
        public static int res_7f0a02f5 = 2131362549;
        public static int res_7f0a001d = 2131361821;
        public static int res_7f0a039f = 2131362719;
        public static int res_7f0a02eb = 2131362539;
        public static int res_7f0a000d = 2131361805;
        public static int res_7f0a031f = 2131362591;
        public static int res_7f0a0385 = 2131362693;
        public static int res_7f0a0035 = 2131361845;
        public static int res_7f0a0030 = 2131361840;
        /**
         * Entry 0x406 is 1030, so 2131361792 + 1030 = 2131362822, the largest value in Ids.
         */
        public static int res_7f0a0406 = 2131362822;
        public static int res_7f0a001e = 2131361822;
        public static int res_7f0a00bb = 2131361979;
        public static int res_7f0a035e = 2131362654;
        public static int res_7f0a01a8 = 2131362216;
        public static int res_7f0a03ab = 2131362731;
        public static int res_7f0a02ed = 2131362541;
        public static int res_7f0a0387 = 2131362695;
        public static int res_7f0a00fa = 2131362042;
        public static int res_7f0a00c6 = 2131361990;
        public static int res_7f0a0032 = 2131361842;
        public static int res_7f0a000b = 2131361803;
        public static int res_7f0a03af = 2131362735;
        public static int res_7f0a00b7 = 2131361975;
        public static int res_7f0a035a = 2131362650;
        public static int res_7f0a002e = 2131361838;
        public static int res_7f0a0351 = 2131362641;
        public static int res_7f0a03e2 = 2131362786;
        public static int res_7f0a037b = 2131362683;
        public static int res_7f0a03c8 = 2131362760;
        public static int res_7f0a02c1 = 2131362497;
        public static int res_7f0a01f0 = 2131362288;
        public static int res_7f0a038f = 2131362703;
        public static int res_7f0a01b3 = 2131362227;
        public static int res_7f0a00f0 = 2131362032;
        public static int res_7f0a0353 = 2131362643;
        public static int res_7f0a000c = 2131361804;
        public static int res_7f0a0024 = 2131361828;
        public static int res_7f0a01cd = 2131362253;
        public static int res_7f0a0010 = 2131361808;
        public static int res_7f0a019d = 2131362205;
        public static int res_7f0a0048 = 2131361864;
        public static int res_7f0a003a = 2131361850;
        public static int res_7f0a0018 = 2131361816;
        public static int res_7f0a02ee = 2131362542;
        public static int res_7f0a0038 = 2131361848;
        public static int res_7f0a003f = 2131361855;
        public static int res_7f0a001b = 2131361819;
        public static int res_7f0a002f = 2131361839;
        public static int res_7f0a0011 = 2131361809;
        public static int res_7f0a03c4 = 2131362756;
        public static int res_7f0a01b1 = 2131362225;
        public static int res_7f0a0389 = 2131362697;
        public static int res_7f0a03a9 = 2131362729;
        public static int res_7f0a00a0 = 2131361952;
        public static int res_7f0a01f6 = 2131362294;
        public static int res_7f0a01f4 = 2131362292;
        public static int res_7f0a03a3 = 2131362723;
        public static int res_7f0a03b1 = 2131362737;
        public static int res_7f0a035f = 2131362655;
        public static int res_7f0a0354 = 2131362644;
        public static int res_7f0a03c9 = 2131362761;
        public static int res_7f0a0368 = 2131362664;
        public static int res_7f0a00de = 2131362014;
        public static int res_7f0a0386 = 2131362694;
        public static int res_7f0a035c = 2131362652;
        public static int res_7f0a0031 = 2131361841;
        public static int res_7f0a03ae = 2131362734;
        public static int res_7f0a03ac = 2131362732;
        public static int res_7f0a00fc = 2131362044;
        public static int res_7f0a00cf = 2131361999;
        public static int res_7f0a0377 = 2131362679;
        public static int res_7f0a0021 = 2131361825;
        public static int res_7f0a02ec = 2131362540;
        public static int res_7f0a0027 = 2131361831;
        public static int res_7f0a01ba = 2131362234;
        public static int res_7f0a0023 = 2131361827;
        public static int res_7f0a03bd = 2131362749;
        public static int res_7f0a035b = 2131362651;
        public static int res_7f0a0188 = 2131362184;
        public static int res_7f0a03a7 = 2131362727;
        public static int res_7f0a0360 = 2131362656;
        public static int res_7f0a03be = 2131362750;
        public static int res_7f0a0041 = 2131361857;
        public static int res_7f0a00b2 = 2131361970;
        public static int res_7f0a001f = 2131361823;
        public static int res_7f0a03a8 = 2131362728;
        public static int res_7f0a03b2 = 2131362738;
        public static int res_7f0a0301 = 2131362561;
        public static int res_7f0a0401 = 2131362817;
        public static int res_7f0a03cf = 2131362767;
        public static int res_7f0a0342 = 2131362626;

        private Ids() {
        }
    }

    /**
     * Six ids with prefix 7f0b and base 0x7f0b0000 = 2131427328. The entries are 0, 1, 0x1b, 0x26,
     * 0x49 and 0xc3, so most of the range between them has no field.
     */
    public static final class Layouts {
        public static int res_7f0b0026 = 2131427366;
        public static int res_7f0b0049 = 2131427401;
        public static int res_7f0b001b = 2131427355;
        public static int res_7f0b0000 = 2131427328;
        public static int res_7f0b0001 = 2131427329;
        /**
         * Entry 0xc3 is 195, so 2131427328 + 195 = 2131427523.
         */
        public static int res_7f0b00c3 = 2131427523;

        private Layouts() {
        }
    }

    /**
     * Seven ids with prefix 7f0c that fill entries 0 to 6 with no gap. The values therefore run
     * from 2131492864 to 2131492870, each one more than the last.
     */
    public static final class Menus {
        public static int res_7f0c0003 = 2131492867;
        public static int res_7f0c0004 = 2131492868;
        public static int res_7f0c0002 = 2131492866;
        public static int res_7f0c0000 = 2131492864;
        public static int res_7f0c0001 = 2131492865;
        public static int res_7f0c0005 = 2131492869;
        public static int res_7f0c0006 = 2131492870;

        private Menus() {
        }
    }

    /**
     * Strings ids use prefix 7f0d with base 0x7f0d0000 = 2131558400. Entries 0x00 to 0x1b are all
     * present, then only 0x2b, 0x2c and 0x2e follow before a block from 0xe1 to 0xf8; 0x2d, for
     * one, has no field.
     */
    public static final class Strings {
        public static int res_7f0d0009 = 2131558409;
        public static int res_7f0d000f = 2131558415;
        public static int res_7f0d00ed = 2131558637;
        public static int res_7f0d002c = 2131558444;
        public static int res_7f0d002e = 2131558446;
        public static int res_7f0d00f6 = 2131558646;
        public static int res_7f0d00f7 = 2131558647;
        public static int res_7f0d00e9 = 2131558633;
        public static int res_7f0d00ef = 2131558639;
        public static int res_7f0d00ea = 2131558634;
        public static int res_7f0d001b = 2131558427;
        public static int res_7f0d000b = 2131558411;
        public static int res_7f0d0015 = 2131558421;
        public static int res_7f0d0017 = 2131558423;
        public static int res_7f0d000e = 2131558414;
        public static int res_7f0d0008 = 2131558408;
        public static int res_7f0d001a = 2131558426;
        public static int res_7f0d0011 = 2131558417;
        public static int res_7f0d0003 = 2131558403;
        public static int res_7f0d00e2 = 2131558626;
        /**
         * Entry 0xf8 is 248, so 2131558400 + 248 = 2131558648, the top of the Strings range in
         * use.
         */
        public static int res_7f0d00f8 = 2131558648;
        public static int res_7f0d000c = 2131558412;
        public static int res_7f0d00e1 = 2131558625;
        public static int res_7f0d0007 = 2131558407;
        public static int res_7f0d000a = 2131558410;
        public static int res_7f0d0004 = 2131558404;
        public static int res_7f0d00e3 = 2131558627;
        public static int res_7f0d00ec = 2131558636;
        public static int res_7f0d0012 = 2131558418;
        public static int res_7f0d0002 = 2131558402;
        public static int res_7f0d00eb = 2131558635;
        public static int res_7f0d00e6 = 2131558630;
        public static int res_7f0d0013 = 2131558419;
        public static int res_7f0d00e8 = 2131558632;
        public static int res_7f0d0000 = 2131558400;
        public static int res_7f0d00e4 = 2131558628;
        public static int res_7f0d0001 = 2131558401;
        public static int res_7f0d0019 = 2131558425;
        public static int res_7f0d0005 = 2131558405;
        public static int res_7f0d00f5 = 2131558645;
        public static int res_7f0d000d = 2131558413;
        public static int res_7f0d00ee = 2131558638;
        public static int res_7f0d0010 = 2131558416;
        public static int res_7f0d00e5 = 2131558629;
        public static int res_7f0d0006 = 2131558406;
        public static int res_7f0d00e7 = 2131558631;
        public static int res_7f0d0016 = 2131558422;
        public static int res_7f0d002b = 2131558443;
        public static int res_7f0d0018 = 2131558424;
        public static int res_7f0d0014 = 2131558420;

        private Strings() {
        }
    }

    /**
     * Styles ids use prefix 7f11 and base 0x7f110000 = 2131820544, which is 17 steps of 65536
     * above 0x7f000000 because 0x11 is 17. Entries start at 1, not 0, and cluster near 0x2c6 to
     * 0x2d7 and 0x38b to 0x41d.
     */
    public static final class Styles {
        public static int res_7f11000a = 2131820554;
        public static int res_7f110407 = 2131821575;
        public static int res_7f1103b8 = 2131821496;
        public static int res_7f1103b9 = 2131821497;
        public static int res_7f1103e1 = 2131821537;
        public static int res_7f1103d7 = 2131821527;
        public static int res_7f1103ad = 2131821485;
        public static int res_7f110010 = 2131820560;
        public static int res_7f1103a3 = 2131821475;
        public static int res_7f1103dd = 2131821533;
        public static int res_7f1102d4 = 2131821268;
        public static int res_7f1103c4 = 2131821508;
        public static int res_7f1102c6 = 2131821254;
        public static int res_7f1102c7 = 2131821255;
        public static int res_7f1103e2 = 2131821538;
        public static int res_7f1103b2 = 2131821490;
        public static int res_7f11041c = 2131821596;
        public static int res_7f11038b = 2131821451;
        public static int res_7f11038d = 2131821453;
        public static int res_7f1103a7 = 2131821479;
        public static int res_7f110396 = 2131821462;
        public static int res_7f1103a5 = 2131821477;
        public static int res_7f1102d0 = 2131821264;
        public static int res_7f1103a6 = 2131821478;
        public static int res_7f110414 = 2131821588;
        public static int res_7f1103c2 = 2131821506;
        public static int res_7f1102d6 = 2131821270;
        public static int res_7f1103c5 = 2131821509;
        public static int res_7f1103b3 = 2131821491;
        public static int res_7f1103ac = 2131821484;
        public static int res_7f1102d1 = 2131821265;
        public static int res_7f110056 = 2131820630;
        public static int res_7f1103b6 = 2131821494;
        public static int res_7f11000c = 2131820556;
        public static int res_7f1103fe = 2131821566;
        public static int res_7f1103f5 = 2131821557;
        public static int res_7f110016 = 2131820566;
        public static int res_7f11040c = 2131821580;
        public static int res_7f11040e = 2131821582;
        public static int res_7f110408 = 2131821576;
        public static int res_7f110018 = 2131820568;
        public static int res_7f110390 = 2131821456;
        public static int res_7f110404 = 2131821572;
        public static int res_7f11000f = 2131820559;
        public static int res_7f110412 = 2131821586;
        public static int res_7f1103ec = 2131821548;
        public static int res_7f110399 = 2131821465;
        public static int res_7f1103db = 2131821531;
        public static int res_7f1103e6 = 2131821542;
        public static int res_7f110009 = 2131820553;
        public static int res_7f110401 = 2131821569;
        public static int res_7f11001b = 2131820571;
        public static int res_7f1103d8 = 2131821528;
        public static int res_7f11041a = 2131821594;
        public static int res_7f1103fb = 2131821563;
        public static int res_7f1103af = 2131821487;
        public static int res_7f110415 = 2131821589;
        public static int res_7f110419 = 2131821593;
        public static int res_7f1103ba = 2131821498;
        public static int res_7f1103ef = 2131821551;
        public static int res_7f110012 = 2131820562;
        public static int res_7f1103b5 = 2131821493;
        public static int res_7f1103d3 = 2131821523;
        public static int res_7f110004 = 2131820548;
        public static int res_7f110398 = 2131821464;
        public static int res_7f110410 = 2131821584;
        public static int res_7f1103ab = 2131821483;
        public static int res_7f1103be = 2131821502;
        public static int res_7f1103cc = 2131821516;
        public static int res_7f1103c7 = 2131821511;
        public static int res_7f1102c9 = 2131821257;
        public static int res_7f1103ea = 2131821546;
        public static int res_7f1103ce = 2131821518;
        public static int res_7f110411 = 2131821585;
        public static int res_7f11038e = 2131821454;
        public static int res_7f11039a = 2131821466;
        public static int res_7f1103c6 = 2131821510;
        public static int res_7f110418 = 2131821592;
        /**
         * Entry 0x41d is 1053, so 2131820544 + 1053 = 2131821597, the highest Styles value.
         */
        public static int res_7f11041d = 2131821597;
        public static int res_7f11000d = 2131820557;
        public static int res_7f1103da = 2131821530;
        public static int res_7f1103e0 = 2131821536;
        public static int res_7f1103cd = 2131821517;
        public static int res_7f1102c8 = 2131821256;
        public static int res_7f1103b4 = 2131821492;
        public static int res_7f110008 = 2131820552;
        public static int res_7f110413 = 2131821587;
        public static int res_7f11000b = 2131820555;
        public static int res_7f1103b7 = 2131821495;
        public static int res_7f110005 = 2131820549;
        public static int res_7f1102ca = 2131821258;
        public static int res_7f1102d3 = 2131821267;
        public static int res_7f1103d4 = 2131821524;
        public static int res_7f110013 = 2131820563;
        public static int res_7f1103f6 = 2131821558;
        public static int res_7f1103cf = 2131821519;
        public static int res_7f110003 = 2131820547;
        public static int res_7f1103d6 = 2131821526;
        public static int res_7f1103f0 = 2131821552;
        public static int res_7f1102d2 = 2131821266;
        public static int res_7f1102cd = 2131821261;
        public static int res_7f110417 = 2131821591;
        public static int res_7f110014 = 2131820564;
        public static int res_7f1103a4 = 2131821476;
        public static int res_7f1103e7 = 2131821543;
        public static int res_7f1103bd = 2131821501;
        public static int res_7f11041b = 2131821595;
        public static int res_7f1103fc = 2131821564;
        public static int res_7f1103d1 = 2131821521;
        public static int res_7f1103f2 = 2131821554;
        public static int res_7f1103b0 = 2131821488;
        public static int res_7f1103a8 = 2131821480;
        public static int res_7f1102cf = 2131821263;
        public static int res_7f110001 = 2131820545;
        public static int res_7f110400 = 2131821568;
        public static int res_7f1103a0 = 2131821472;
        public static int res_7f1103e3 = 2131821539;
        public static int res_7f1102cb = 2131821259;
        public static int res_7f1103dc = 2131821532;
        public static int res_7f11040f = 2131821583;
        public static int res_7f1103ee = 2131821550;
        public static int res_7f11040a = 2131821578;
        public static int res_7f1103cb = 2131821515;
        public static int res_7f1103c8 = 2131821512;
        public static int res_7f1103f4 = 2131821556;
        public static int res_7f1103c0 = 2131821504;
        public static int res_7f1103ae = 2131821486;
        public static int res_7f1103de = 2131821534;
        public static int res_7f110002 = 2131820546;
        public static int res_7f11001a = 2131820570;
        public static int res_7f1103c3 = 2131821507;
        public static int res_7f110006 = 2131820550;
        public static int res_7f1103bc = 2131821500;
        public static int res_7f110397 = 2131821463;
        public static int res_7f1102d7 = 2131821271;
        public static int res_7f11000e = 2131820558;
        public static int res_7f1103d2 = 2131821522;
        public static int res_7f1102d5 = 2131821269;
        public static int res_7f11038f = 2131821455;
        public static int res_7f110011 = 2131820561;
        public static int res_7f1102cc = 2131821260;
        public static int res_7f110007 = 2131820551;
        public static int res_7f110409 = 2131821577;
        public static int res_7f1103bf = 2131821503;
        public static int res_7f1103f3 = 2131821555;
        public static int res_7f1103fa = 2131821562;
        public static int res_7f11039b = 2131821467;
        public static int res_7f1103ca = 2131821514;
        public static int res_7f1103c9 = 2131821513;
        public static int res_7f1103f7 = 2131821559;
        public static int res_7f110402 = 2131821570;
        public static int res_7f1103e8 = 2131821544;
        public static int res_7f1103df = 2131821535;
        public static int res_7f11040b = 2131821579;
        public static int res_7f1103eb = 2131821547;
        public static int res_7f1103aa = 2131821482;
        public static int res_7f1103f1 = 2131821553;
        public static int res_7f1103e5 = 2131821541;
        public static int res_7f1102ce = 2131821262;
        public static int res_7f1103ff = 2131821567;
        public static int res_7f1103fd = 2131821565;
        public static int res_7f1103b1 = 2131821489;
        public static int res_7f1103a9 = 2131821481;
        public static int res_7f1103ed = 2131821549;
        public static int res_7f110017 = 2131820567;
        public static int res_7f1103d0 = 2131821520;
        public static int res_7f110058 = 2131820632;
        public static int res_7f1103c1 = 2131821505;
        public static int res_7f110019 = 2131820569;
        public static int res_7f110405 = 2131821573;
        public static int res_7f1103e4 = 2131821540;
        public static int res_7f1103bb = 2131821499;
        public static int res_7f1103f8 = 2131821560;
        public static int res_7f1103e9 = 2131821545;
        public static int res_7f110406 = 2131821574;
        public static int res_7f110395 = 2131821461;
        public static int res_7f11039f = 2131821471;
        public static int res_7f110015 = 2131820565;
        public static int res_7f1103f9 = 2131821561;
        public static int res_7f110403 = 2131821571;
        public static int res_7f1103d5 = 2131821525;
        public static int res_7f110416 = 2131821590;
        public static int res_7f11040d = 2131821581;
        public static int res_7f1103d9 = 2131821529;

        private Styles() {
        }
    }

    /**
     * Colors ids use prefix 7f12 and base 0x7f120000 = 2131886080, the highest base in this class.
     * Its top value, res_7f120225 at 2131886629, is still well below Integer.MAX_VALUE,
     * 2147483647. Because the leading byte 0x7f keeps the int sign bit clear, every id declared in
     * any holder here is a positive int.
     */
    public static final class Colors {
        public static int res_7f120189 = 2131886473;
        public static int res_7f12002b = 2131886123;
        public static int res_7f12011e = 2131886366;
        public static int res_7f120105 = 2131886341;
        public static int res_7f120163 = 2131886435;
        public static int res_7f120074 = 2131886196;
        public static int res_7f120075 = 2131886197;
        public static int res_7f12009e = 2131886238;
        public static int res_7f120094 = 2131886228;
        public static int res_7f120157 = 2131886423;
        public static int res_7f120166 = 2131886438;
        public static int res_7f120061 = 2131886177;
        public static int res_7f120144 = 2131886404;
        public static int res_7f120031 = 2131886129;
        public static int res_7f12006e = 2131886190;
        public static int res_7f120098 = 2131886232;
        public static int res_7f12004d = 2131886157;
        public static int res_7f12019a = 2131886490;
        public static int res_7f12019d = 2131886493;
        public static int res_7f120081 = 2131886209;
        public static int res_7f12003f = 2131886143;
        public static int res_7f120040 = 2131886144;
        public static int res_7f12009f = 2131886239;
        public static int res_7f120222 = 2131886626;
        public static int res_7f120067 = 2131886183;
        public static int res_7f120164 = 2131886436;
        public static int res_7f120119 = 2131886361;
        public static int res_7f120051 = 2131886161;
        public static int res_7f12012c = 2131886380;
        public static int res_7f1201b5 = 2131886517;
        public static int res_7f120134 = 2131886388;
        public static int res_7f12019e = 2131886494;
        public static int res_7f120052 = 2131886162;
        public static int res_7f120072 = 2131886194;
        public static int res_7f120057 = 2131886167;
        public static int res_7f120070 = 2131886192;
        public static int res_7f120049 = 2131886153;
        public static int res_7f120137 = 2131886391;
        public static int res_7f120168 = 2131886440;
        public static int res_7f120193 = 2131886483;
        public static int res_7f120071 = 2131886193;
        public static int res_7f120112 = 2131886354;
        public static int res_7f120132 = 2131886386;
        public static int res_7f12007f = 2131886207;
        public static int res_7f12004f = 2131886159;
        public static int res_7f12014f = 2131886415;
        public static int res_7f12021c = 2131886620;
        public static int res_7f12012d = 2131886381;
        public static int res_7f120199 = 2131886489;
        public static int res_7f120086 = 2131886214;
        public static int res_7f12006b = 2131886187;
        public static int res_7f120064 = 2131886180;
        public static int res_7f12018e = 2131886478;
        public static int res_7f12004a = 2131886154;
        public static int res_7f120161 = 2131886433;
        public static int res_7f12003d = 2131886141;
        public static int res_7f120124 = 2131886372;
        public static int res_7f12006a = 2131886186;
        public static int res_7f1201ac = 2131886508;
        public static int res_7f12002c = 2131886124;
        public static int res_7f1201cc = 2131886540;
        public static int res_7f1200bb = 2131886267;
        /**
         * Entry 0x225 is 549, so 2131886080 + 549 = 2131886629, the largest value of any holder.
         */
        public static int res_7f120225 = 2131886629;
        public static int res_7f1200b2 = 2131886258;
        public static int res_7f120037 = 2131886135;
        public static int res_7f12010a = 2131886346;
        public static int res_7f12010c = 2131886348;
        public static int res_7f120106 = 2131886342;
        public static int res_7f120174 = 2131886452;
        public static int res_7f120039 = 2131886137;
        public static int res_7f120055 = 2131886165;
        public static int res_7f12011f = 2131886367;
        public static int res_7f120185 = 2131886469;
        public static int res_7f120142 = 2131886402;
        public static int res_7f1200c1 = 2131886273;
        public static int res_7f1201c6 = 2131886534;
        public static int res_7f1201c3 = 2131886531;
        public static int res_7f120030 = 2131886128;
        public static int res_7f12021a = 2131886618;
        public static int res_7f120123 = 2131886371;
        public static int res_7f120110 = 2131886352;
        public static int res_7f1201bc = 2131886524;
        public static int res_7f1200a9 = 2131886249;
        public static int res_7f1201a5 = 2131886501;
        public static int res_7f12005a = 2131886170;
        public static int res_7f120187 = 2131886471;
        public static int res_7f1201b3 = 2131886515;
        public static int res_7f120096 = 2131886230;
        public static int res_7f12011c = 2131886364;
        public static int res_7f120129 = 2131886377;
        public static int res_7f1200a3 = 2131886243;
        public static int res_7f12013b = 2131886395;
        public static int res_7f12002a = 2131886122;
        public static int res_7f12016f = 2131886447;
        public static int res_7f1200be = 2131886270;
        public static int res_7f12003c = 2131886140;
        public static int res_7f120095 = 2131886229;
        public static int res_7f12011d = 2131886365;
        public static int res_7f1200b8 = 2131886264;
        public static int res_7f120063 = 2131886179;
        public static int res_7f120113 = 2131886355;
        public static int res_7f12021d = 2131886621;
        public static int res_7f120128 = 2131886376;
        public static int res_7f120122 = 2131886370;
        public static int res_7f120117 = 2131886359;
        public static int res_7f12013a = 2131886394;
        public static int res_7f12012b = 2131886379;
        public static int res_7f120186 = 2131886470;
        public static int res_7f12018d = 2131886477;
        public static int res_7f120221 = 2131886625;
        public static int res_7f120076 = 2131886198;
        public static int res_7f1201a0 = 2131886496;
        public static int res_7f120145 = 2131886405;
        public static int res_7f120169 = 2131886441;
        public static int res_7f120131 = 2131886385;
        public static int res_7f120143 = 2131886403;
        public static int res_7f1200ac = 2131886252;
        public static int res_7f120033 = 2131886131;
        public static int res_7f1201c0 = 2131886528;
        public static int res_7f1201aa = 2131886506;
        public static int res_7f120069 = 2131886185;
        public static int res_7f120090 = 2131886224;
        public static int res_7f1201cb = 2131886539;
        public static int res_7f120003 = 2131886083;
        public static int res_7f120177 = 2131886455;
        public static int res_7f120059 = 2131886169;
        public static int res_7f1201ae = 2131886510;
        public static int res_7f12010e = 2131886350;
        public static int res_7f120150 = 2131886416;
        public static int res_7f1201c8 = 2131886536;
        public static int res_7f12018c = 2131886476;
        public static int res_7f120060 = 2131886176;
        public static int res_7f12007b = 2131886203;
        public static int res_7f120089 = 2131886217;
        public static int res_7f120083 = 2131886211;
        public static int res_7f120042 = 2131886146;
        public static int res_7f1200a7 = 2131886247;
        public static int res_7f12016b = 2131886443;
        public static int res_7f12008b = 2131886219;
        public static int res_7f1201b2 = 2131886514;
        public static int res_7f1201a7 = 2131886503;
        public static int res_7f1201cd = 2131886541;
        public static int res_7f12010f = 2131886351;
        public static int res_7f120053 = 2131886163;
        public static int res_7f12015f = 2131886431;
        public static int res_7f12005b = 2131886171;
        public static int res_7f120135 = 2131886389;
        public static int res_7f1201b6 = 2131886518;
        public static int res_7f120082 = 2131886210;
        public static int res_7f120116 = 2131886358;
        public static int res_7f12011a = 2131886362;
        public static int res_7f1201ad = 2131886509;
        public static int res_7f120175 = 2131886453;
        public static int res_7f12017c = 2131886460;
        public static int res_7f12002e = 2131886126;
        public static int res_7f120184 = 2131886468;
        public static int res_7f12009c = 2131886236;
        public static int res_7f1201bb = 2131886523;
        public static int res_7f120179 = 2131886457;
        public static int res_7f1201b9 = 2131886521;
        public static int res_7f12009d = 2131886237;
        public static int res_7f12008a = 2131886218;
        public static int res_7f120041 = 2131886145;
        public static int res_7f12011b = 2131886363;
        public static int res_7f120068 = 2131886184;
        public static int res_7f120130 = 2131886384;
        public static int res_7f120029 = 2131886121;
        public static int res_7f120111 = 2131886353;
        public static int res_7f12002d = 2131886125;
        public static int res_7f120078 = 2131886200;
        public static int res_7f120178 = 2131886456;
        public static int res_7f120004 = 2131886084;
        public static int res_7f1201a8 = 2131886504;
        public static int res_7f12014c = 2131886412;
        public static int res_7f120043 = 2131886147;
        public static int res_7f12004c = 2131886156;
        public static int res_7f120091 = 2131886225;
        public static int res_7f120034 = 2131886132;
        public static int res_7f1200b3 = 2131886259;
        public static int res_7f120224 = 2131886628;
        public static int res_7f12008c = 2131886220;
        public static int res_7f1201ba = 2131886522;
        public static int res_7f120151 = 2131886417;
        public static int res_7f120121 = 2131886369;
        public static int res_7f1201c1 = 2131886529;
        public static int res_7f12016a = 2131886442;
        public static int res_7f120002 = 2131886082;
        public static int res_7f1201c9 = 2131886537;
        public static int res_7f120183 = 2131886467;
        public static int res_7f12015d = 2131886429;
        public static int res_7f120093 = 2131886227;
        public static int res_7f120190 = 2131886480;
        public static int res_7f1200ad = 2131886253;
        public static int res_7f12004b = 2131886155;
        public static int res_7f120046 = 2131886150;
        public static int res_7f120115 = 2131886357;
        public static int res_7f12015b = 2131886427;
        public static int res_7f120035 = 2131886133;
        public static int res_7f12006f = 2131886191;
        public static int res_7f120159 = 2131886425;
        public static int res_7f1201c5 = 2131886533;
        public static int res_7f1200a4 = 2131886244;
        public static int res_7f120170 = 2131886448;
        public static int res_7f12014b = 2131886411;
        public static int res_7f12007a = 2131886202;
        public static int res_7f120118 = 2131886360;
        public static int res_7f1201a4 = 2131886500;
        public static int res_7f1200b9 = 2131886265;
        public static int res_7f12017b = 2131886459;
        public static int res_7f12008e = 2131886222;
        public static int res_7f12019b = 2131886491;
        public static int res_7f120141 = 2131886401;
        public static int res_7f1201b0 = 2131886512;
        public static int res_7f1200af = 2131886255;
        public static int res_7f120065 = 2131886181;
        public static int res_7f120197 = 2131886487;
        public static int res_7f120073 = 2131886195;
        public static int res_7f12021f = 2131886623;
        public static int res_7f120048 = 2131886152;
        public static int res_7f120000 = 2131886080;
        public static int res_7f12021e = 2131886622;
        public static int res_7f12013c = 2131886396;
        public static int res_7f1200bd = 2131886269;
        public static int res_7f12006d = 2131886189;
        public static int res_7f1200a0 = 2131886240;
        public static int res_7f120044 = 2131886148;
        public static int res_7f120172 = 2131886450;
        public static int res_7f1201a9 = 2131886505;
        public static int res_7f12014a = 2131886410;
        public static int res_7f120176 = 2131886454;
        public static int res_7f120097 = 2131886231;
        public static int res_7f12010d = 2131886349;
        public static int res_7f120139 = 2131886393;
        public static int res_7f1201c4 = 2131886532;
        public static int res_7f12013d = 2131886397;
        public static int res_7f1200ab = 2131886251;
        public static int res_7f1201b4 = 2131886516;
        public static int res_7f120108 = 2131886344;
        public static int res_7f120126 = 2131886374;
        public static int res_7f120088 = 2131886216;
        public static int res_7f120158 = 2131886424;
        public static int res_7f120084 = 2131886212;
        public static int res_7f120140 = 2131886400;
        public static int res_7f1200b1 = 2131886257;
        public static int res_7f12007d = 2131886205;
        public static int res_7f12017a = 2131886458;
        public static int res_7f120062 = 2131886178;
        public static int res_7f120220 = 2131886624;
        public static int res_7f120099 = 2131886233;
        public static int res_7f12021b = 2131886619;
        public static int res_7f120001 = 2131886081;
        public static int res_7f12003b = 2131886139;
        public static int res_7f120080 = 2131886208;
        public static int res_7f120153 = 2131886419;
        public static int res_7f1201b8 = 2131886520;
        public static int res_7f120027 = 2131886119;
        public static int res_7f1201be = 2131886526;
        public static int res_7f120079 = 2131886201;
        public static int res_7f1201a2 = 2131886498;
        public static int res_7f120058 = 2131886168;
        public static int res_7f120050 = 2131886160;
        public static int res_7f1201bd = 2131886525;
        public static int res_7f12002f = 2131886127;
        public static int res_7f120152 = 2131886418;
        public static int res_7f120171 = 2131886449;
        public static int res_7f12008f = 2131886223;
        public static int res_7f12018a = 2131886474;
        public static int res_7f1201ca = 2131886538;
        public static int res_7f120194 = 2131886484;
        public static int res_7f12004e = 2131886158;
        public static int res_7f120054 = 2131886164;
        public static int res_7f120165 = 2131886437;
        public static int res_7f1201b1 = 2131886513;
        public static int res_7f120125 = 2131886373;
        public static int res_7f12012e = 2131886382;
        public static int res_7f120127 = 2131886375;
        public static int res_7f12014e = 2131886414;
        public static int res_7f1201ab = 2131886507;
        public static int res_7f120032 = 2131886130;
        public static int res_7f120173 = 2131886451;
        public static int res_7f120045 = 2131886149;
        public static int res_7f120028 = 2131886120;
        public static int res_7f1201a6 = 2131886502;
        public static int res_7f12018f = 2131886479;
        public static int res_7f12018b = 2131886475;
        public static int res_7f120107 = 2131886343;
        public static int res_7f1201a1 = 2131886497;
        public static int res_7f120147 = 2131886407;
        public static int res_7f120195 = 2131886485;
        public static int res_7f12007c = 2131886204;
        public static int res_7f120155 = 2131886421;
        public static int res_7f120138 = 2131886392;
        public static int res_7f120196 = 2131886486;
        public static int res_7f120188 = 2131886472;
        public static int res_7f1200b0 = 2131886256;
        public static int res_7f120191 = 2131886481;
        public static int res_7f1201c7 = 2131886535;
        public static int res_7f1200b7 = 2131886263;
        public static int res_7f120223 = 2131886627;
        public static int res_7f120154 = 2131886420;
        public static int res_7f12014d = 2131886413;
        public static int res_7f120192 = 2131886482;
        public static int res_7f1201ce = 2131886542;
        public static int res_7f12019f = 2131886495;
        public static int res_7f12005c = 2131886172;
        public static int res_7f12012f = 2131886383;
        public static int res_7f120087 = 2131886215;
        public static int res_7f120146 = 2131886406;
        public static int res_7f120085 = 2131886213;
        public static int res_7f120198 = 2131886488;
        public static int res_7f1200b4 = 2131886260;
        public static int res_7f1200bf = 2131886271;
        public static int res_7f120160 = 2131886432;
        public static int res_7f12015e = 2131886430;
        public static int res_7f1200a5 = 2131886245;
        public static int res_7f1201bf = 2131886527;
        public static int res_7f12009a = 2131886234;
        public static int res_7f12013e = 2131886398;
        public static int res_7f120109 = 2131886345;
        public static int res_7f12016d = 2131886445;
        public static int res_7f12016c = 2131886444;
        public static int res_7f1200a8 = 2131886248;
        public static int res_7f12005f = 2131886175;
        public static int res_7f1200ae = 2131886254;
        public static int res_7f120149 = 2131886409;
        public static int res_7f12015a = 2131886426;
        public static int res_7f1201a3 = 2131886499;
        public static int res_7f1200a2 = 2131886242;
        public static int res_7f120047 = 2131886151;
        public static int res_7f1200bc = 2131886268;
        public static int res_7f1200ba = 2131886266;
        public static int res_7f120136 = 2131886390;
        public static int res_7f120066 = 2131886182;
        public static int res_7f120156 = 2131886422;
        public static int res_7f1201af = 2131886511;
        public static int res_7f12005e = 2131886174;
        public static int res_7f1200aa = 2131886250;
        public static int res_7f120167 = 2131886439;
        public static int res_7f1201c2 = 2131886530;
        public static int res_7f120038 = 2131886136;
        public static int res_7f12008d = 2131886221;
        public static int res_7f12003e = 2131886142;
        public static int res_7f12007e = 2131886206;
        public static int res_7f12016e = 2131886446;
        public static int res_7f120133 = 2131886387;
        public static int res_7f1201b7 = 2131886519;
        public static int res_7f12003a = 2131886138;
        public static int res_7f1200c2 = 2131886274;
        public static int res_7f120148 = 2131886408;
        public static int res_7f1200a1 = 2131886241;
        public static int res_7f120077 = 2131886199;
        public static int res_7f1200b5 = 2131886261;
        public static int res_7f1200a6 = 2131886246;
        public static int res_7f12019c = 2131886492;
        public static int res_7f1200c3 = 2131886275;
        public static int res_7f120056 = 2131886166;
        public static int res_7f12013f = 2131886399;
        public static int res_7f12005d = 2131886173;
        public static int res_7f120036 = 2131886134;
        public static int res_7f12012a = 2131886378;
        public static int res_7f1200b6 = 2131886262;
        public static int res_7f12015c = 2131886428;
        public static int res_7f12017d = 2131886461;
        public static int res_7f1200c0 = 2131886272;
        public static int res_7f120092 = 2131886226;
        public static int res_7f120162 = 2131886434;
        public static int res_7f120114 = 2131886356;
        public static int res_7f12010b = 2131886347;
        public static int res_7f12009b = 2131886235;

        private Colors() {
        }
    }

    /**
     * Attribute indices and the attribute id arrays they index into.
     */
    public static final class Styleables {
        /**
         * Every index_ field is a position within one of the attrs_ arrays below, but which array
         * each belongs to is not recorded here, so the number alone does not say what it selects.
         * Many fields share a value; index_001 and index_002 are both 1, so a value cannot be
         * mapped back to one field. An index must be below the length of the array it is used
         * with. For example, 1 is valid for attrs_10, which has two elements, but out of range for
         * attrs_02, whose only slot is 0.
         */
        public static int index_001 = 1;
        public static int index_002 = 1;
        /**
         * An index of 8 needs an array of at least nine elements. attrs_08 ends at slot 7, so
         * reading slot 8 of it throws ArrayIndexOutOfBoundsException, while attrs_25 and attrs_30
         * are long enough.
         */
        public static int index_003 = 8;
        /**
         * 72 lies beyond every array except attrs_16, since no other array has more than 30
         * elements. In attrs_16, slot 72 holds 2130968885, which is res_7f040135.
         */
        public static int index_004 = 72;
        public static int index_005 = 47;
        public static int index_006 = 3;
        public static int index_007 = 3;
        public static int index_008 = 9;
        /**
         * No initializer, so the Java default makes this 0, the first slot. Zero is valid for
         * every array here except attrs_04, which has no slots at all. Other index_ fields without
         * an initializer behave the same way.
         */
        public static int index_009;
        public static int index_010 = 25;
        public static int index_011;
        public static int index_012 = 2;
        public static int index_013 = 5;
        public static int index_014 = 2;
        public static int index_015 = 2;
        /**
         * 109 fits only attrs_16. Its slot 109 holds 2130969189, which is 2130968576 + 0x265 and
         * so matches res_7f040265 in Attrs.
         */
        public static int index_016 = 109;
        public static int index_017 = 8;
        public static int index_018 = 14;
        public static int index_019 = 4;
        public static int index_020 = 2;
        public static int index_021 = 14;
        public static int index_022 = 5;
        public static int index_023;
        public static int index_024;
        public static int index_025;
        public static int index_026 = 3;
        public static int index_027 = 2;
        public static int index_028 = 1;
        public static int index_029 = 28;
        public static int index_030 = 10;
        public static int index_031 = 16;
        public static int index_032 = 2;
        public static int index_033 = 4;
        public static int index_034 = 10;
        public static int index_035 = 68;
        public static int index_036 = 1;
        public static int index_037 = 4;
        public static int index_038 = 85;
        public static int index_039 = 1;
        public static int index_040 = 1;
        public static int index_041 = 93;
        public static int index_042 = 4;
        public static int index_043 = 15;
        public static int index_044 = 2;
        public static int index_045 = 2;
        public static int index_046 = 3;
        public static int index_047 = 4;
        public static int index_048 = 3;
        public static int index_049 = 96;
        public static int index_050;
        public static int index_051 = 2;
        public static int index_052 = 5;
        public static int index_053 = 60;
        public static int index_054 = 91;
        public static int index_055;
        /**
         * 120 fits only attrs_16. Slot 120 there holds 2130969259, the Attrs entry 0x2ab.
         */
        public static int index_056 = 120;
        public static int index_057 = 10;
        public static int index_058 = 86;
        public static int index_059 = 3;
        public static int index_060 = 23;
        public static int index_061 = 3;
        public static int index_062 = 1;
        public static int index_063 = 6;
        public static int index_064 = 4;
        public static int index_065;
        public static int index_066 = 9;
        public static int index_067 = 26;
        public static int index_068 = 26;
        public static int index_069 = 9;
        public static int index_070 = 3;
        public static int index_071 = 77;
        public static int index_072 = 1;
        public static int index_073 = 2;
        public static int index_074 = 10;
        public static int index_075 = 5;
        public static int index_076 = 38;
        public static int index_077 = 8;
        public static int index_078;
        public static int index_079 = 19;
        /**
         * 29 is the last slot of attrs_47, which has 30 elements, and one past the end of
         * attrs_01, which has slots 0 to 28. The same value is therefore valid for one of these
         * arrays and throws for the other.
         */
        public static int index_080 = 29;
        public static int index_081 = 3;
        public static int index_082 = 20;
        public static int index_083 = 52;
        public static int index_084 = 3;
        public static int index_085 = 54;
        public static int index_086 = 48;
        public static int index_087 = 2;
        public static int index_088 = 22;
        public static int index_089 = 1;
        public static int index_090 = 22;
        public static int index_091 = 73;
        public static int index_092 = 5;
        public static int index_093 = 107;
        public static int index_094 = 2;
        public static int index_095 = 22;
        public static int index_096 = 44;
        public static int index_097 = 3;
        public static int index_098 = 1;
        public static int index_099 = 13;
        public static int index_100 = 8;
        public static int index_101 = 1;
        public static int index_102 = 76;
        public static int index_103 = 58;
        public static int index_104;
        public static int index_105 = 20;
        public static int index_106 = 3;
        public static int index_107 = 11;
        public static int index_108 = 6;
        public static int index_109 = 4;
        public static int index_110 = 3;
        public static int index_111 = 71;
        public static int index_112 = 82;
        public static int index_113 = 14;
        public static int index_114 = 100;
        public static int index_115 = 7;
        public static int index_116 = 7;
        public static int index_117 = 2;
        public static int index_118 = 41;
        public static int index_119 = 12;
        public static int index_120 = 25;
        public static int index_121 = 11;
        public static int index_122;
        public static int index_123 = 2;
        public static int index_124 = 66;
        public static int index_125 = 35;
        public static int index_126 = 8;
        public static int index_127 = 61;
        public static int index_128 = 11;
        public static int index_129 = 81;
        public static int index_130 = 75;
        public static int index_131 = 65;
        public static int index_132 = 99;
        public static int index_133 = 5;
        public static int index_134 = 84;
        public static int index_135 = 6;
        public static int index_136 = 5;
        public static int index_137 = 15;
        public static int index_138 = 24;
        public static int index_139 = 4;
        public static int index_140;
        public static int index_141 = 6;
        public static int index_142;
        public static int index_143 = 1;
        public static int index_144;
        public static int index_145 = 7;
        public static int index_146 = 110;
        public static int index_147 = 21;
        public static int index_148 = 1;
        public static int index_149 = 11;
        public static int index_150 = 90;
        public static int index_151 = 108;
        public static int index_152 = 10;
        public static int index_153 = 23;
        public static int index_154 = 16;
        public static int index_155 = 1;
        public static int index_156 = 8;
        public static int index_157;
        public static int index_158;
        public static int index_159 = 5;
        public static int index_160;
        public static int index_161 = 15;
        public static int index_162 = 17;
        public static int index_163 = 7;
        public static int index_164 = 4;
        public static int index_165 = 6;
        public static int index_166 = 2;
        public static int index_167 = 4;
        public static int index_168 = 3;
        public static int index_169 = 5;
        public static int index_170 = 4;
        public static int index_171 = 56;
        public static int index_172 = 121;
        public static int index_173 = 13;
        public static int index_174 = 1;
        public static int index_175 = 4;
        public static int index_176 = 1;
        public static int index_177;
        public static int index_178 = 4;
        public static int index_179 = 10;
        public static int index_180 = 4;
        public static int index_181 = 28;
        public static int index_182 = 1;
        public static int index_183 = 5;
        public static int index_184 = 18;
        public static int index_185 = 2;
        public static int index_186 = 12;
        public static int index_187 = 8;
        public static int index_188;
        public static int index_189 = 19;
        public static int index_190 = 6;
        public static int index_191 = 57;
        public static int index_192 = 1;
        public static int index_193 = 7;
        public static int index_194 = 5;
        public static int index_195 = 94;
        public static int index_196 = 1;
        public static int index_197 = 2;
        public static int index_198 = 4;
        public static int index_199 = 64;
        public static int index_200 = 69;
        public static int index_201 = 3;
        public static int index_202 = 2;
        public static int index_203 = 3;
        public static int index_204 = 11;
        public static int index_205 = 4;
        public static int index_206 = 2;
        public static int index_207 = 1;
        public static int index_208;
        public static int index_209;
        public static int index_210 = 14;
        public static int index_211 = 8;
        public static int index_212 = 11;
        public static int index_213;
        public static int index_214;
        public static int index_215 = 70;
        public static int index_216 = 89;
        public static int index_217 = 6;
        public static int index_218 = 59;
        public static int index_219 = 9;
        public static int index_220 = 2;
        public static int index_221 = 3;
        public static int index_222 = 1;
        public static int index_223 = 117;
        public static int index_224;
        public static int index_225 = 18;
        public static int index_226 = 17;
        /**
         * 30 is the smallest value that fits only attrs_16, because attrs_47, the next longest
         * array, ends at slot 29.
         */
        public static int index_227 = 30;
        public static int index_228 = 18;
        public static int index_229 = 13;
        public static int index_230 = 5;
        public static int index_231;
        public static int index_232 = 1;
        public static int index_233 = 5;
        public static int index_234 = 122;
        public static int index_235 = 74;
        public static int index_236 = 1;
        public static int index_237 = 1;
        public static int index_238 = 2;
        public static int index_239 = 3;
        public static int index_240 = 1;
        public static int index_241 = 20;
        public static int index_242 = 24;
        public static int index_243 = 5;
        public static int index_244 = 1;
        public static int index_245;
        public static int index_246 = 63;
        public static int index_247 = 2;
        public static int index_248;
        public static int index_249 = 18;
        public static int index_250 = 3;
        public static int index_251 = 4;
        public static int index_252;
        public static int index_253 = 5;
        public static int index_254 = 15;
        public static int index_255;
        public static int index_256 = 27;
        public static int index_257 = 13;
        public static int index_258 = 116;
        public static int index_259 = 3;
        public static int index_260;
        public static int index_261 = 2;
        public static int index_262 = 67;
        public static int index_263 = 10;
        public static int index_264 = 36;
        public static int index_265 = 2;
        public static int index_266 = 15;
        public static int index_267 = 1;
        public static int index_268 = 106;
        public static int index_269 = 6;
        public static int index_270 = 26;
        public static int index_271 = 11;
        public static int index_272;
        public static int index_273;
        public static int index_274;
        public static int index_275 = 13;
        public static int index_276 = 2;
        public static int index_277 = 7;
        public static int index_278 = 12;
        public static int index_279 = 101;
        public static int index_280 = 40;
        public static int index_281 = 1;
        public static int index_282 = 12;
        public static int index_283 = 11;
        public static int index_284;
        public static int index_285 = 115;
        public static int index_286 = 3;
        public static int index_287 = 4;
        public static int index_288 = 55;
        public static int index_289 = 98;
        public static int index_290 = 4;
        public static int index_291 = 102;
        public static int index_292 = 22;
        public static int index_293 = 16;
        public static int index_294;
        public static int index_295 = 50;
        public static int index_296 = 21;
        public static int index_297 = 79;
        public static int index_298 = 9;
        public static int index_299 = 6;
        public static int index_300 = 105;
        public static int index_301 = 28;
        public static int index_302 = 6;
        public static int index_303 = 1;
        public static int index_304 = 3;
        public static int index_305 = 3;
        public static int index_306 = 14;
        public static int index_307 = 6;
        public static int index_308 = 15;
        public static int index_309 = 7;
        public static int index_310 = 9;
        public static int index_311;
        public static int index_312 = 2;
        public static int index_313 = 24;
        public static int index_314 = 1;
        public static int index_315 = 124;
        public static int index_316 = 4;
        public static int index_317 = 2;
        public static int index_318 = 12;
        public static int index_319 = 2;
        public static int index_320 = 8;
        public static int index_321 = 11;
        public static int index_322 = 4;
        public static int index_323;
        public static int index_324 = 1;
        public static int index_325 = 12;
        public static int index_326 = 123;
        public static int index_327 = 3;
        public static int index_328 = 2;
        public static int index_329 = 6;
        public static int index_330;
        public static int index_331 = 16;
        public static int index_332 = 2;
        public static int index_333 = 3;
        public static int index_334 = 7;
        public static int index_335 = 4;
        public static int index_336 = 12;
        public static int index_337 = 1;
        public static int index_338;
        public static int index_339 = 2;
        public static int index_340 = 7;
        public static int index_341 = 78;
        public static int index_342 = 87;
        public static int index_343 = 6;
        public static int index_344 = 80;
        public static int index_345 = 119;
        public static int index_346 = 1;
        public static int index_347 = 15;
        public static int index_348 = 1;
        public static int index_349 = 5;
        public static int index_350 = 9;
        public static int index_351 = 3;
        public static int index_352 = 49;
        public static int index_353 = 7;
        public static int index_354 = 112;
        public static int index_355 = 8;
        public static int index_356 = 5;
        public static int index_357;
        /**
         * 126 is the largest index value in this holder and equals the last slot of attrs_16,
         * which has 127 elements. Any larger value would exceed every array here.
         */
        public static int index_358 = 126;
        public static int index_359 = 97;
        public static int index_360;
        public static int index_361 = 27;
        public static int index_362 = 9;
        public static int index_363;
        public static int index_364;
        public static int index_365 = 34;
        public static int index_366 = 17;
        public static int index_367 = 125;
        public static int index_368 = 118;
        public static int index_369 = 1;
        public static int index_370 = 7;
        public static int index_371 = 5;
        public static int index_372 = 14;
        public static int index_373 = 88;
        public static int index_374 = 8;
        public static int index_375 = 6;
        public static int index_376 = 111;
        public static int index_377 = 29;
        public static int index_378 = 7;
        public static int index_379 = 1;
        public static int index_380 = 31;
        public static int index_381 = 42;
        public static int index_382;
        public static int index_383;
        public static int index_384;
        public static int index_385 = 16;
        public static int index_386 = 7;
        public static int index_387 = 103;
        public static int index_388 = 51;
        public static int index_389 = 4;
        public static int index_390 = 16;
        public static int index_391;
        public static int index_392 = 3;
        public static int index_393 = 2;
        public static int index_394 = 19;
        public static int index_395 = 13;
        public static int index_396 = 25;
        public static int index_397 = 114;
        public static int index_398 = 7;
        public static int index_399 = 1;
        public static int index_400 = 1;
        public static int index_401 = 9;
        public static int index_402 = 13;
        public static int index_403 = 1;
        public static int index_404 = 39;
        public static int index_405 = 13;
        public static int index_406 = 37;
        public static int index_407 = 6;
        public static int index_408 = 18;
        public static int index_409 = 4;
        public static int index_410 = 95;
        public static int index_411 = 5;
        public static int index_412 = 1;
        public static int index_413 = 5;
        public static int index_414 = 1;
        public static int index_415 = 3;
        public static int index_416 = 21;
        public static int index_417 = 20;
        public static int index_418 = 6;
        public static int index_419 = 2;
        public static int index_420 = 20;
        public static int index_421 = 21;
        public static int index_422 = 14;
        public static int index_423 = 27;
        public static int index_424 = 8;
        public static int index_425 = 5;
        public static int index_426 = 92;
        public static int index_427 = 3;
        public static int index_428 = 23;
        public static int index_429 = 45;
        public static int index_430 = 113;
        public static int index_431 = 12;
        public static int index_432 = 1;
        public static int index_433 = 10;
        public static int index_434 = 32;
        public static int index_435 = 6;
        public static int index_436 = 17;
        public static int index_437 = 10;
        public static int index_438 = 2;
        public static int index_439 = 17;
        public static int index_440 = 46;
        public static int index_441 = 2;
        public static int index_442 = 104;
        public static int index_443;
        public static int index_444 = 19;
        public static int index_445 = 83;
        public static int index_446 = 33;
        public static int index_447;
        public static int index_448 = 43;
        public static int index_449 = 19;
        public static int index_450 = 9;
        public static int index_451 = 1;
        public static int index_452 = 62;
        public static int index_453 = 53;
        public static int index_454 = 2;
        public static int index_455 = 1;
        /**
         * 29 ids in slots 0 to 28, all in the Attrs range. Like every attrs_ array here, they run
         * in ascending numeric order, from 2130968684 (res_7f04006c) up to 2130969213
         * (res_7f04027d). Slots 3 to 8 hold the consecutive run 2130968756 to 2130968761, which
         * attrs_47 also contains, at slots 5 to 10.
         */
        public static int[] attrs_01 = {2130968684, 2130968686, 2130968687, 2130968756, 2130968757,
                2130968758, 2130968759, 2130968760, 2130968761, 2130968776, 2130968798, 2130968802, 2130968826,
                2130968873, 2130968874, 2130968877, 2130968878, 2130968879, 2130968887, 2130968890, 2130968979,
                2130969038, 2130969070, 2130969073, 2130969074, 2130969135, 2130969138, 2130969204, 2130969213};
        /**
         * One element, 16842931. It is below 2130706432 (0x7f000000), so it matches no field of
         * this class. The same number opens attrs_22 and attrs_31. Only index 0 is valid.
         */
        public static int[] attrs_02 = {16842931};
        /**
         * A single element, 16843071, outside every holder's range. It appears in no other array
         * here.
         */
        public static int[] attrs_03 = {16843071};
        /**
         * Has length 0. Any index, including 0 and the index_ fields that default to 0, throws
         * ArrayIndexOutOfBoundsException, while a for-each loop over it runs no iterations.
         */
        public static int[] attrs_04 = new int[0];
        /**
         * Six Attrs ids, five of which also occur in attrs_01, but at other slots. For example,
         * 2130969213 is slot 5 here and slot 28 there, so the same index picks different ids in
         * the two arrays. Only 2130968731 (res_7f04009b) is found here and not in attrs_01.
         */
        public static int[] attrs_05 = {2130968684, 2130968686, 2130968731, 2130968873, 2130969138, 2130969213};
        /**
         * Two Attrs ids: res_7f0400fe, which is 2130968576 + 254 = 2130968830, and res_7f040138,
         * which is 2130968576 + 312 = 2130968888.
         */
        public static int[] attrs_06 = {2130968830, 2130968888};
        /**
         * Three consecutive Attrs entries, so slot i holds 2130968612 + i for i from 0 to 2.
         */
        public static int[] attrs_07 = {2130968612, 2130968613, 2130968614};
        /**
         * Eight values: slot 0 is below the Attrs range, and slots 1 to 7 are Attrs ids from
         * res_7f040082 to res_7f040221. The slot-0 value, 16842994, also sits at slot 1 of
         * attrs_50.
         */
        public static int[] attrs_08 = {16842994, 2130968706, 2130968707, 2130968967, 2130968968, 2130969035, 2130969110,
                2130969121};
        /**
         * Six values, none in any holder range, and attrs_43 lists the same six in the same order.
         * The two literals create separate array objects. So attrs_09 == attrs_43 is false while
         * java.util.Arrays.equals returns true, and a store into one leaves the other unchanged.
         */
        public static int[] attrs_09 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * Two values. 16842960 recurs in attrs_26, attrs_34, attrs_35 and attrs_50, and 16843161
         * is the whole of attrs_44 and slot 0 of attrs_11.
         */
        public static int[] attrs_10 = {16842960, 16843161};
        /**
         * Four values below the holder ranges. Slot 0 is shared with attrs_10 and attrs_44, and
         * slots 1 to 3 hold three consecutive numbers, 16843849 to 16843851.
         */
        public static int[] attrs_11 = {16843161, 16843849, 16843850, 16843851};
        /**
         * One small value, then three Attrs ids: res_7f040228 (2130969128), res_7f040272
         * (2130969202) and res_7f040273 (2130969203). Ascending order puts the small value first.
         */
        public static int[] attrs_12 = {16843033, 2130969128, 2130969202, 2130969203};
        /**
         * Slot 0 holds 16843074, which is also slot 2 of attrs_45. Slots 1 to 3 are the
         * consecutive Attrs entries 0x26e to 0x270, that is 2130969198 to 2130969200.
         */
        public static int[] attrs_13 = {16843074, 2130969198, 2130969199, 2130969200};
        /**
         * Seven values, all outside the holder ranges, so none of them can be found by a field
         * name in this class. The first, 16842804, is also slot 0 of attrs_15.
         */
        public static int[] attrs_14 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * 21 values in slots 0 to 20: one small value, then twenty Attrs ids. attrs_46 ends with
         * 2130968857, 2130968866, 2130969181 and 2130969192; all four appear here too, at slots
         * 15, 16, 19 and 20.
         */
        public static int[] attrs_15 = {16842804, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681,
                2130968810, 2130968811, 2130968812, 2130968813, 2130968815, 2130968816, 2130968817, 2130968818,
                2130968836, 2130968857, 2130968866, 2130968895, 2130968962, 2130969181, 2130969192};
        /**
         * The longest array: 127 elements in slots 0 to 126. Slots 0 and 1 hold values outside the
         * holder ranges. From slot 2 the Attrs ids start at entry 0 (2130968576) and climb to
         * entry 0x2b1 (2130969265) in slot 126. Index values from 30 to 126 can address only this
         * array, because no other array here has more than 30 elements.
         */
        public static int[] attrs_16 = {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579,
                2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
                2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596,
                2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
                2130968605, 2130968606, 2130968607, 2130968608, 2130968611, 2130968656, 2130968657, 2130968658,
                2130968659, 2130968676, 2130968696, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703,
                2130968709, 2130968710, 2130968725, 2130968726, 2130968736, 2130968737, 2130968738, 2130968739,
                2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968746, 2130968763, 2130968795,
                2130968796, 2130968797, 2130968803, 2130968805, 2130968820, 2130968821, 2130968823, 2130968824,
                2130968825, 2130968877, 2130968885, 2130968963, 2130968964, 2130968965, 2130968966, 2130968969,
                2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977,
                2130969054, 2130969055, 2130969056, 2130969069, 2130969071, 2130969078, 2130969079, 2130969080,
                2130969081, 2130969101, 2130969102, 2130969103, 2130969104, 2130969125, 2130969126, 2130969143,
                2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189,
                2130969190, 2130969191, 2130969214, 2130969215, 2130969217, 2130969218, 2130969247, 2130969256,
                2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
                2130969265};
        /**
         * Only slot 0 exists, so an index_ field left at its default of 0 is the only kind of
         * index that reads this array without an exception.
         */
        public static int[] attrs_17 = {2130968660};
        /**
         * Two Attrs ids: res_7f0401f5 (2130969077) and res_7f040211 (2130969105).
         */
        public static int[] attrs_18 = {2130969077, 2130969105};
        /**
         * Five values: three outside the holder ranges, then res_7f040055 (2130968661) and
         * res_7f04013e (2130968894). The first value, 16843173, also begins attrs_29.
         */
        public static int[] attrs_19 = {16843173, 16843551, 16844359, 2130968661, 2130968894};
        /**
         * Slot 0 is 16843015. Slots 1 to 3 hold res_7f040080 (2130968704), res_7f040087
         * (2130968711) and res_7f040088 (2130968712).
         */
        public static int[] attrs_20 = {16843015, 2130968704, 2130968711, 2130968712};
        /**
         * Two Attrs ids: res_7f04013d (2130968893) and res_7f04022c (2130969132).
         */
        public static int[] attrs_21 = {2130968893, 2130969132};
        /**
         * Seven values. The first is 16842931, the whole content of attrs_02. Then come six Attrs
         * ids: 2130968904 to 2130968906 (the consecutive entries 0x148 to 0x14a), then 2130968949,
         * 2130968958 and 2130968959.
         */
        public static int[] attrs_22 = {16842931, 2130968904, 2130968905, 2130968906, 2130968949, 2130968958,
                2130968959};
        /**
         * Eight Attrs ids with no smaller values, from 2130968670 (res_7f04005e) to 2130969194
         * (res_7f04026a).
         */
        public static int[] attrs_23 = {2130968670, 2130968671, 2130968690, 2130968735, 2130968814, 2130968871,
                2130969124, 2130969194};
        /**
         * Seven consecutive Attrs entries, 0x11a to 0x120, so slot i holds 2130968858 + i.
         */
        public static int[] attrs_24 = {2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864};
        /**
         * Ten values: five outside the holder ranges in slots 0 to 4, then Attrs ids in slots 5 to
         * 9, ending with 2130969234 (res_7f040292). The value at slot 7, 2130968866, recurs in
         * attrs_15 and attrs_46.
         */
        public static int[] attrs_25 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968856, 2130968865,
                2130968866, 2130968867, 2130969234};
        /**
         * Three values outside the holder ranges. attrs_27 holds the same list without the middle
         * value 16842960, so 16842961 is slot 2 here but slot 1 there.
         */
        public static int[] attrs_26 = {16842755, 16842960, 16842961};
        /**
         * Two values, both shared with attrs_26, where the second one sits one slot later.
         */
        public static int[] attrs_27 = {16842755, 16842961};
        /**
         * Twelve values, none inside a holder range, so no field of this class names any of them.
         * Slots 8 to 11 are the consecutive numbers 16844048 to 16844051.
         */
        public static int[] attrs_28 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two values outside the holder ranges. Slot 0, 16843173, is shared with slot 0 of
         * attrs_19.
         */
        public static int[] attrs_29 = {16843173, 16844052};
        /**
         * Nine values: five outside the holder ranges, then res_7f0400e2 (2130968802),
         * res_7f0400e4 (2130968804), res_7f0401a9 (2130969001) and res_7f040213 (2130969107).
         */
        public static int[] attrs_30 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968802, 2130968804,
                2130969001, 2130969107};
        /**
         * Four values outside the holder ranges, led by 16842931, which is also the whole of
         * attrs_02 and slot 0 of attrs_22.
         */
        public static int[] attrs_31 = {16842931, 16842996, 16842997, 16843137};
        /**
         * Two consecutive values, 16843436 and 16843437, neither in a holder range.
         */
        public static int[] attrs_32 = {16843436, 16843437};
        /**
         * Three Attrs ids: res_7f040097 (2130968727), then the adjacent entries res_7f040133 and
         * res_7f040134 (2130968883 and 2130968884).
         */
        public static int[] attrs_33 = {2130968727, 2130968883, 2130968884};
        /**
         * Six values outside the holder ranges. Five of them reappear in attrs_35, but 16843232
         * does not; attrs_35 has 16843233 instead.
         */
        public static int[] attrs_34 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * 23 values in slots 0 to 22: thirteen outside the holder ranges, then ten Attrs ids. The
         * Attrs ids start with res_7f04000d (2130968589) at slot 13 and end with res_7f040283
         * (2130969219) at slot 22.
         */
        public static int[] attrs_35 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968610, 2130968662,
                2130968755, 2130968880, 2130968881, 2130969041, 2130969106, 2130969219};
        /**
         * Nine values. The first, 16842926, is also slot 1 of attrs_16. Then come six consecutive
         * values, 16843052 to 16843057, followed by res_7f0401f0 (2130969072) and res_7f04022d
         * (2130969133).
         */
        public static int[] attrs_36 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969072,
                2130969133};
        /**
         * Three values. The last, 2130969048, is res_7f0401d8, and the first, 16843126, is also
         * slot 1 of attrs_42.
         */
        public static int[] attrs_37 = {16843126, 16843465, 2130969048};
        /**
         * One element: res_7f04022b, which is 2130968576 + 555 = 2130969131.
         */
        public static int[] attrs_38 = {2130969131};
        /**
         * Two Attrs ids, entries 0x1da (2130969050) and 0x1dd (2130969053). Entries 0x1db and
         * 0x1dc have fields in Attrs but appear in attrs_48, not here.
         */
        public static int[] attrs_39 = {2130969050, 2130969053};
        /**
         * 17 values: four outside the holder ranges in slots 0 to 3, then thirteen Attrs ids in
         * slots 4 to 16, ending with res_7f0402a1 (2130969249).
         */
        public static int[] attrs_40 = {16842970, 16843039, 16843296, 16843364, 2130968730, 2130968747,
                2130968789, 2130968872, 2130968882, 2130968900, 2130969075, 2130969076, 2130969099, 2130969100,
                2130969134, 2130969139, 2130969249};
        /**
         * Three Attrs ids: res_7f040084 (2130968708), res_7f0400a9 (2130968745) and res_7f040205
         * (2130969093).
         */
        public static int[] attrs_41 = {2130968708, 2130968745, 2130969093};
        /**
         * Five values. Slot 4 holds 2130969070 (res_7f0401ee), the same id that is at slot 22 of
         * attrs_01 and slot 17 of attrs_47. The position of one id therefore depends on which
         * array it is read from.
         */
        public static int[] attrs_42 = {16842930, 16843126, 16843131, 16843362, 2130969070};
        /**
         * Holds the same six values in the same order as attrs_09, but as a separate array object.
         * 16843532 and 16843533 end both arrays, at slots 4 and 5.
         */
        public static int[] attrs_43 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * One element, 16843161, which also starts attrs_11 and ends attrs_10.
         */
        public static int[] attrs_44 = {16843161};
        /**
         * 14 values: three outside the holder ranges, then eleven Attrs ids. Slots 11 to 13 hold
         * the consecutive entries 0x288 to 0x28a, 2130969224 to 2130969226.
         */
        public static int[] attrs_45 = {16843044, 16843045, 16843074, 2130969109, 2130969127, 2130969141, 2130969142,
                2130969144, 2130969195, 2130969196, 2130969197, 2130969224, 2130969225, 2130969226};
        /**
         * 16 values: twelve outside the holder ranges in slots 0 to 11, then four Attrs ids in
         * slots 12 to 15.
         */
        public static int[] attrs_46 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
                16843106, 16843107, 16843108, 16843692, 16844165, 2130968857, 2130968866, 2130969181, 2130969192};
        /**
         * 30 values in slots 0 to 29, the second longest array: two outside the holder ranges,
         * then 28 Attrs ids. Slots 21 to 29 hold nine consecutive entries, 0x274 to 0x27c, which
         * are 2130969204 to 2130969212.
         */
        public static int[] attrs_47 = {16842927, 16843072, 2130968705, 2130968732, 2130968733, 2130968756, 2130968757,
                2130968758, 2130968759, 2130968760, 2130968761, 2130968979, 2130968980, 2130968991, 2130969002,
                2130969036, 2130969037, 2130969070, 2130969135, 2130969136, 2130969137, 2130969204, 2130969205,
                2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212};
        /**
         * Five values. Slot 0, 16842752, is the smallest number in any array here. Slots 2 to 4
         * are res_7f0401db, res_7f0401dc and res_7f040269, so the two entries left out of attrs_39
         * appear here.
         */
        public static int[] attrs_48 = {16842752, 16842970, 2130969051, 2130969052, 2130969193};
        /**
         * Three values: 16842964, then the adjacent Attrs entries res_7f040070 (2130968688) and
         * res_7f040071 (2130968689).
         */
        public static int[] attrs_49 = {16842964, 2130968688, 2130968689};
        /**
         * Three values outside the holder ranges: 16842960, then the consecutive 16842994 and
         * 16842995. The first is shared with attrs_10 and the second with attrs_08.
         */
        public static int[] attrs_50 = {16842960, 16842994, 16842995};

        /**
         * Like the other holders, Styleables is a final class with a private constructor. Its
         * indices and arrays are set once, when the class is first initialized, in declaration
         * order. No initializer refers to another field, so that order cannot change any value.
         */
        private Styleables() {
        }
    }
}
