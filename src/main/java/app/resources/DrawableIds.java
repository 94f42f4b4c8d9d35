/*
 * Names drawable resource ids as public int constants, grouped into series by suffix: an uppercase
 * letter, that letter with 0 or 1 after it, and the same three forms for lowercase letters. Every
 * field except the last is a fixed literal. Any class that reads a literal field gets the number
 * copied in when that class is compiled, and it keeps that number until it is recompiled. The last
 * field takes its value from the generated R class instead, so it tracks whatever id R assigns to
 * that name. The class holds no state and needs no calls in any order.
 */
package app.resources;

import app.R;

/**
 * Final and holding only static fields, so there is nothing to gain from an instance; readers
 * reach the fields through the class name.
 */
public final class DrawableIds {

	/**
	 * Base uppercase ids rise with the letter but not evenly: A is 2131231018, B 2131231019, yet D
	 * 2131231021 is followed by E 2131231024. No id here can be worked out from a neighbour by
	 * arithmetic. No two literal fields share a value, so a new field given an existing number
	 * would make two names point at one resource.
	 */
	public static final int drawableA = 2131231018;
	/**
	 * The 0 forms lie in a higher block than the base forms, and the gap is not fixed: A0
	 * 2131231118 is 100 above A, while B0 2131231123 is 104 above B.
	 */
	public static final int drawableA0 = 2131231118;
	/**
	 * The 1 forms start above every uppercase 0 form. They run in steps of one from A1 2131231276
	 * to F1 2131231281 and then spread out, as G1 is 2131231285.
	 */
	public static final int drawableA1 = 2131231276;
	public static final int drawableB = 2131231019;
	public static final int drawableB0 = 2131231123;
	public static final int drawableB1 = 2131231277;
	public static final int drawableC = 2131231020;
	public static final int drawableC0 = 2131231125;
	public static final int drawableC1 = 2131231278;
	public static final int drawableD = 2131231021;
	public static final int drawableD0 = 2131231128;
	public static final int drawableD1 = 2131231279;
	public static final int drawableE = 2131231024;
	public static final int drawableE0 = 2131231129;
	public static final int drawableE1 = 2131231280;
	public static final int drawableF = 2131231025;
	public static final int drawableF0 = 2131231130;
	public static final int drawableF1 = 2131231281;
	public static final int drawableG = 2131231027;
	public static final int drawableG0 = 2131231131;
	public static final int drawableG1 = 2131231285;
	public static final int drawableH = 2131231030;
	public static final int drawableH0 = 2131231132;
	public static final int drawableH1 = 2131231290;
	public static final int drawableI = 2131231036;
	public static final int drawableI0 = 2131231133;
	public static final int drawableI1 = 2131231294;
	public static final int drawableJ = 2131231037;
	public static final int drawableJ0 = 2131231135;
	public static final int drawableJ1 = 2131231297;
	public static final int drawableK = 2131231046;
	public static final int drawableK0 = 2131231136;
	public static final int drawableK1 = 2131231299;
	public static final int drawableL = 2131231047;
	public static final int drawableL0 = 2131231137;
	public static final int drawableL1 = 2131231301;
	public static final int drawableM = 2131231048;
	public static final int drawableM0 = 2131231140;
	/**
	 * M1 is the last uppercase entry with a 1 form. Letters N through Z have only a base and a 0
	 * field, so the full three-form set exists for just thirteen uppercase letters.
	 */
	public static final int drawableM1 = 2131231302;
	public static final int drawableN = 2131231050;
	public static final int drawableN0 = 2131231142;
	public static final int drawableO = 2131231051;
	public static final int drawableO0 = 2131231143;
	public static final int drawableP = 2131231053;
	public static final int drawableP0 = 2131231146;
	public static final int drawableQ = 2131231054;
	public static final int drawableQ0 = 2131231147;
	public static final int drawableR = 2131231055;
	public static final int drawableR0 = 2131231148;
	public static final int drawableS = 2131231056;
	public static final int drawableS0 = 2131231150;
	public static final int drawableT = 2131231057;
	public static final int drawableT0 = 2131231151;
	public static final int drawableU = 2131231059;
	public static final int drawableU0 = 2131231152;
	public static final int drawableV = 2131231060;
	public static final int drawableV0 = 2131231153;
	public static final int drawableW = 2131231061;
	public static final int drawableW0 = 2131231154;
	public static final int drawableX = 2131231062;
	public static final int drawableX0 = 2131231157;
	public static final int drawableY = 2131231063;
	public static final int drawableY0 = 2131231158;
	public static final int drawableZ = 2131231064;
	public static final int drawableZ0 = 2131231161;
	/**
	 * The lowercase base series, from 2131230808 upward, lies below every uppercase value. Source
	 * order therefore does not follow numeric order.
	 */
	public static final int drawableLowerA = 2131230808;
	public static final int drawableLowerA0 = 2131231065;
	public static final int drawableLowerA1 = 2131231162;
	public static final int drawableLowerB = 2131230809;
	public static final int drawableLowerB0 = 2131231067;
	public static final int drawableLowerB1 = 2131231165;
	public static final int drawableLowerC = 2131230810;
	public static final int drawableLowerC0 = 2131231068;
	public static final int drawableLowerC1 = 2131231168;
	public static final int drawableLowerD = 2131230811;
	public static final int drawableLowerD0 = 2131231069;
	public static final int drawableLowerD1 = 2131231170;
	public static final int drawableLowerE = 2131230813;
	public static final int drawableLowerE0 = 2131231070;
	public static final int drawableLowerE1 = 2131231172;
	public static final int drawableLowerF = 2131230814;
	public static final int drawableLowerF0 = 2131231071;
	public static final int drawableLowerF1 = 2131231173;
	public static final int drawableLowerG = 2131230815;
	public static final int drawableLowerG0 = 2131231072;
	public static final int drawableLowerG1 = 2131231175;
	public static final int drawableLowerH = 2131230816;
	public static final int drawableLowerH0 = 2131231073;
	public static final int drawableLowerH1 = 2131231177;
	public static final int drawableLowerI = 2131230818;
	public static final int drawableLowerI0 = 2131231074;
	public static final int drawableLowerI1 = 2131231178;
	public static final int drawableLowerJ = 2131230819;
	public static final int drawableLowerJ0 = 2131231075;
	/**
	 * LowerJ1 at 2131231190 is twelve above LowerI1 at 2131231178, one of several uneven jumps
	 * inside the lowercase 1 series.
	 */
	public static final int drawableLowerJ1 = 2131231190;
	public static final int drawableLowerK = 2131230826;
	public static final int drawableLowerK0 = 2131231076;
	public static final int drawableLowerK1 = 2131231229;
	public static final int drawableLowerL = 2131230827;
	public static final int drawableLowerL0 = 2131231077;
	public static final int drawableLowerL1 = 2131231230;
	public static final int drawableLowerM = 2131230829;
	public static final int drawableLowerM0 = 2131231079;
	public static final int drawableLowerM1 = 2131231231;
	public static final int drawableLowerN = 2131230832;
	public static final int drawableLowerN0 = 2131231080;
	public static final int drawableLowerN1 = 2131231233;
	public static final int drawableLowerO = 2131230857;
	public static final int drawableLowerO0 = 2131231081;
	public static final int drawableLowerO1 = 2131231234;
	public static final int drawableLowerP = 2131230862;
	public static final int drawableLowerP0 = 2131231082;
	public static final int drawableLowerP1 = 2131231237;
	public static final int drawableLowerQ = 2131230911;
	public static final int drawableLowerQ0 = 2131231087;
	public static final int drawableLowerQ1 = 2131231256;
	public static final int drawableLowerR = 2131230912;
	public static final int drawableLowerR0 = 2131231094;
	public static final int drawableLowerR1 = 2131231258;
	public static final int drawableLowerS = 2131230914;
	public static final int drawableLowerS0 = 2131231095;
	public static final int drawableLowerS1 = 2131231259;
	public static final int drawableLowerT = 2131230917;
	public static final int drawableLowerT0 = 2131231096;
	public static final int drawableLowerT1 = 2131231260;
	public static final int drawableLowerU = 2131230918;
	public static final int drawableLowerU0 = 2131231097;
	public static final int drawableLowerU1 = 2131231266;
	public static final int drawableLowerV = 2131230919;
	public static final int drawableLowerV0 = 2131231101;
	public static final int drawableLowerV1 = 2131231268;
	public static final int drawableLowerW = 2131230930;
	public static final int drawableLowerW0 = 2131231103;
	public static final int drawableLowerW1 = 2131231269;
	public static final int drawableLowerX = 2131230931;
	public static final int drawableLowerX0 = 2131231107;
	public static final int drawableLowerX1 = 2131231272;
	public static final int drawableLowerY = 2131230932;
	public static final int drawableLowerY0 = 2131231108;
	public static final int drawableLowerY1 = 2131231274;
	/**
	 * LowerZ 2131231017 sits far above LowerY 2131230932 and exactly one below drawableA
	 * 2131231018, so the lowercase base series ends where the uppercase base series begins.
	 */
	public static final int drawableLowerZ = 2131231017;
	public static final int drawableLowerZ0 = 2131231111;
	/**
	 * LowerZ1 2131231275 is one below drawableA1 2131231276, so the lowercase 1 series runs
	 * straight into the uppercase 1 series.
	 */
	public static final int drawableLowerZ1 = 2131231275;
	/**
	 * This is the only field here not set from a literal; it copies R's field of the same name. A
	 * reader inlines it only if R's field is itself a compile-time constant, and renaming it in R
	 * breaks this line at compile time.
	 */
	public static final int attribution_publisher_icon = R.drawable.attribution_publisher_icon;
}
