/*
 * Names layout resource ids as public int constants in two groups. Uppercase letters have a base
 * form and a 0 form, and lowercase letters have a base form, a 0 form and, for a through o, a 1
 * form. The literal fields are compile-time constants, so each reader keeps the number it was
 * compiled against. The last two fields read their ids from the generated R class instead of
 * fixing them here. The class has no state and no methods.
 */
package app.resources;

import app.R;

/**
 * A final holder of static fields, read through the class name.
 */
public final class LayoutIds {

	/**
	 * Base uppercase ids climb with the letter but unevenly: A to B is one step (2131165472 to
	 * 2131165473) while B to C is eight (to 2131165481). No two literal fields here share a value.
	 */
	public static final int layoutA = 2131165472;
	/**
	 * A0 2131165849 is 377 above A and one above LowerZ0 2131165848, so the uppercase 0 block
	 * follows straight on from the lowercase 0 block.
	 */
	public static final int layoutA0 = 2131165849;
	public static final int layoutB = 2131165473;
	public static final int layoutB0 = 2131165851;
	public static final int layoutC = 2131165481;
	public static final int layoutC0 = 2131165853;
	public static final int layoutD = 2131165482;
	public static final int layoutD0 = 2131165854;
	public static final int layoutE = 2131165483;
	public static final int layoutE0 = 2131165855;
	public static final int layoutF = 2131165485;
	public static final int layoutF0 = 2131165856;
	public static final int layoutG = 2131165487;
	public static final int layoutG0 = 2131165857;
	public static final int layoutH = 2131165488;
	public static final int layoutH0 = 2131165858;
	public static final int layoutI = 2131165489;
	public static final int layoutI0 = 2131165859;
	public static final int layoutJ = 2131165491;
	public static final int layoutJ0 = 2131165860;
	public static final int layoutK = 2131165498;
	public static final int layoutK0 = 2131165861;
	public static final int layoutL = 2131165499;
	public static final int layoutL0 = 2131165862;
	public static final int layoutM = 2131165500;
	public static final int layoutM0 = 2131165863;
	public static final int layoutN = 2131165501;
	public static final int layoutN0 = 2131165870;
	public static final int layoutO = 2131165503;
	public static final int layoutO0 = 2131165871;
	public static final int layoutP = 2131165504;
	public static final int layoutP0 = 2131165878;
	public static final int layoutQ = 2131165505;
	public static final int layoutQ0 = 2131165879;
	public static final int layoutR = 2131165506;
	public static final int layoutR0 = 2131165880;
	/**
	 * The base series jumps widely here, from R 2131165506 to S 2131165548 and then T 2131165747.
	 * The values are not contiguous, so no id can be derived from another by adding an offset.
	 */
	public static final int layoutS = 2131165548;
	public static final int layoutS0 = 2131165881;
	public static final int layoutT = 2131165747;
	public static final int layoutT0 = 2131165882;
	public static final int layoutU = 2131165763;
	public static final int layoutU0 = 2131165883;
	public static final int layoutV = 2131165765;
	public static final int layoutV0 = 2131165885;
	public static final int layoutW = 2131165766;
	public static final int layoutW0 = 2131165886;
	public static final int layoutX = 2131165768;
	public static final int layoutX0 = 2131165888;
	public static final int layoutY = 2131165769;
	public static final int layoutY0 = 2131165891;
	/**
	 * Z at 2131165772 is the top of the uppercase base series, yet still below the lowercase 0
	 * series, which begins at 2131165780.
	 */
	public static final int layoutZ = 2131165772;
	public static final int layoutZ0 = 2131165892;
	/**
	 * The lowercase base series lies wholly below the uppercase one, rising from 2131165279 to
	 * LowerZ 2131165471, exactly one below layoutA at 2131165472.
	 */
	public static final int layoutLowerA = 2131165279;
	public static final int layoutLowerA0 = 2131165780;
	/**
	 * The lowercase 1 series is the highest block in the class; it starts at 2131165906, above
	 * every 0 form, the largest of which is Z0 at 2131165892.
	 */
	public static final int layoutLowerA1 = 2131165906;
	public static final int layoutLowerB = 2131165281;
	public static final int layoutLowerB0 = 2131165781;
	public static final int layoutLowerB1 = 2131165909;
	public static final int layoutLowerC = 2131165282;
	public static final int layoutLowerC0 = 2131165782;
	public static final int layoutLowerC1 = 2131165922;
	public static final int layoutLowerD = 2131165285;
	public static final int layoutLowerD0 = 2131165783;
	public static final int layoutLowerD1 = 2131165927;
	public static final int layoutLowerE = 2131165288;
	public static final int layoutLowerE0 = 2131165784;
	public static final int layoutLowerE1 = 2131165937;
	public static final int layoutLowerF = 2131165289;
	public static final int layoutLowerF0 = 2131165785;
	public static final int layoutLowerF1 = 2131165938;
	public static final int layoutLowerG = 2131165292;
	public static final int layoutLowerG0 = 2131165786;
	public static final int layoutLowerG1 = 2131165941;
	public static final int layoutLowerH = 2131165294;
	public static final int layoutLowerH0 = 2131165787;
	public static final int layoutLowerH1 = 2131165942;
	public static final int layoutLowerI = 2131165296;
	public static final int layoutLowerI0 = 2131165788;
	public static final int layoutLowerI1 = 2131165943;
	public static final int layoutLowerJ = 2131165304;
	public static final int layoutLowerJ0 = 2131165797;
	public static final int layoutLowerJ1 = 2131165944;
	public static final int layoutLowerK = 2131165314;
	public static final int layoutLowerK0 = 2131165798;
	public static final int layoutLowerK1 = 2131165945;
	public static final int layoutLowerL = 2131165335;
	public static final int layoutLowerL0 = 2131165799;
	public static final int layoutLowerL1 = 2131165946;
	public static final int layoutLowerM = 2131165336;
	public static final int layoutLowerM0 = 2131165802;
	public static final int layoutLowerM1 = 2131165947;
	public static final int layoutLowerN = 2131165348;
	public static final int layoutLowerN0 = 2131165807;
	public static final int layoutLowerN1 = 2131165948;
	public static final int layoutLowerO = 2131165351;
	public static final int layoutLowerO0 = 2131165808;
	/**
	 * LowerO1 2131165949 closes the 1 series, so letters p through z carry only a base and a 0
	 * field.
	 */
	public static final int layoutLowerO1 = 2131165949;
	public static final int layoutLowerP = 2131165354;
	public static final int layoutLowerP0 = 2131165824;
	public static final int layoutLowerQ = 2131165355;
	public static final int layoutLowerQ0 = 2131165827;
	public static final int layoutLowerR = 2131165356;
	public static final int layoutLowerR0 = 2131165830;
	public static final int layoutLowerS = 2131165362;
	public static final int layoutLowerS0 = 2131165834;
	public static final int layoutLowerT = 2131165418;
	public static final int layoutLowerT0 = 2131165835;
	public static final int layoutLowerU = 2131165454;
	public static final int layoutLowerU0 = 2131165840;
	public static final int layoutLowerV = 2131165455;
	public static final int layoutLowerV0 = 2131165841;
	public static final int layoutLowerW = 2131165456;
	public static final int layoutLowerW0 = 2131165842;
	public static final int layoutLowerX = 2131165461;
	public static final int layoutLowerX0 = 2131165843;
	public static final int layoutLowerY = 2131165469;
	public static final int layoutLowerY0 = 2131165845;
	public static final int layoutLowerZ = 2131165471;
	public static final int layoutLowerZ0 = 2131165848;
	/**
	 * Taken from R's field of the same name rather than a literal, so it follows R's numbering.
	 * Readers inline it only if R's field is a compile-time constant.
	 */
	public static final int no_content_view = R.layout.no_content_view;
	/**
	 * Same rule as the line above; renaming the field in R stops this class from compiling until
	 * this line is changed.
	 */
	public static final int action_item = R.layout.action_item;
}
