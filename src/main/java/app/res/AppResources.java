/*
 * Groups integer identifiers into nested holder classes, one per kind of resource, each field a
 * compile-time int constant that other code reads directly. No code runs here: there are no
 * methods besides empty constructors, and nothing is computed at run time. Across classes the
 * values form disjoint blocks whose lowest entries sit exactly 65536 apart, rising in the order
 * DrawableRes, LayoutRes, AnimRes, DimenRes, StringRes, IdRes, ColorRes, IntegerRes, MenuRes. Each
 * block's lowest value is a multiple of 65536, and BoolRes declares no constants and so has no
 * block.
 */
package app.res;

/**
 * Serves only as a namespace: the nested classes are static, so a constant is read as
 * AppResources.IdRes.f without any instance. Every field is static final int with a literal
 * initializer, so the Java compiler copies each value into every class that reads it; after a
 * number here changes, those classes must be recompiled or they keep the old value. The same
 * property lets these fields serve as case labels in a switch statement.
 */
public final class AppResources {
	/**
	 * Holds three consecutive values, 2130968576 to 2130968578, but not in name order: c holds the
	 * lowest, then a, then b. Code must pick a constant by name, never by its position in this
	 * list.
	 */
	public static final class AnimRes {
		public static final int a = 2130968577;
		public static final int b = 2130968578;
		public static final int c = 2130968576;
		/**
		 * The public no-argument constructors in these holders, like this one, do nothing, and an
		 * instance carries no state because every field is static.
		 */
		public AnimRes() {
		}
	}
	/**
	 * Holds two values, 2131230720 and 2131230721, with b the lower of the pair, exactly 65536
	 * above the lowest IdRes value 2131165184.
	 */
	public static final class ColorRes {
		public static final int a = 2131230721;
		public static final int b = 2131230720;
		public ColorRes() {
		}
	}
	/**
	 * Seventeen fields a to q whose values, once sorted, run without gap or repeat from 2131034112
	 * (o) to 2131034128 (p); 2131034128 minus 2131034112 is 16, which matches 17 distinct entries.
	 */
	public static final class DimenRes {
		public static final int a = 2131034122;
		public static final int b = 2131034123;
		public static final int c = 2131034124;
		public static final int d = 2131034116;
		public static final int e = 2131034117;
		public static final int f = 2131034126;
		public static final int g = 2131034119;
		public static final int h = 2131034120;
		public static final int i = 2131034121;
		public static final int j = 2131034113;
		public static final int k = 2131034114;
		public static final int l = 2131034125;
		public static final int m = 2131034127;
		public static final int n = 2131034115;
		/**
		 * Lowest value in DimenRes, 2131034112, exactly 65536 above AnimRes c at 2130968576.
		 */
		public static final int o = 2131034112;
		public static final int p = 2131034128;
		public static final int q = 2131034118;
		public DimenRes() {
		}
	}
	/**
	 * Holds eight values from 2130837504 (a) to 2130837511 (h), in the same order as the names;
	 * 2130837504 is the lowest number in the whole file.
	 */
	public static final class DrawableRes {
		public static final int a = 2130837504;
		public static final int b = 2130837505;
		public static final int c = 2130837506;
		public static final int d = 2130837507;
		public static final int e = 2130837508;
		public static final int f = 2130837509;
		public static final int g = 2130837510;
		public static final int h = 2130837511;
		public DrawableRes() {
		}
	}
	/**
	 * The largest holder: 102 fields whose values cover every integer from 2131165184 to
	 * 2131165285 exactly once, since 2131165285 minus 2131165184 is 101. Names pair case-sensitive
	 * one-letter fields with two-letter ones ending in a, such as A and Aa, or a and aa. A and a
	 * are separate fields with unrelated values, 2131165192 and 2131165202. The list is sorted by
	 * name, not by value, so neighbours in the source are not neighbours in number.
	 */
	public static final class IdRes {
		public static final int A = 2131165192;
		public static final int Aa = 2131165259;
		public static final int B = 2131165191;
		public static final int Ba = 2131165260;
		public static final int C = 2131165198;
		public static final int Ca = 2131165188;
		public static final int D = 2131165199;
		public static final int Da = 2131165277;
		public static final int E = 2131165252;
		public static final int Ea = 2131165227;
		public static final int F = 2131165201;
		public static final int Fa = 2131165258;
		public static final int G = 2131165246;
		public static final int Ga = 2131165229;
		public static final int H = 2131165189;
		public static final int Ha = 2131165194;
		public static final int I = 2131165195;
		public static final int Ia = 2131165275;
		public static final int J = 2131165238;
		public static final int Ja = 2131165269;
		public static final int K = 2131165243;
		public static final int Ka = 2131165196;
		public static final int L = 2131165237;
		public static final int La = 2131165193;
		public static final int M = 2131165235;
		public static final int Ma = 2131165268;
		public static final int N = 2131165230;
		public static final int Na = 2131165266;
		public static final int O = 2131165256;
		public static final int Oa = 2131165197;
		public static final int P = 2131165216;
		/**
		 * Highest IdRes value, 2131165285, which is the lowest value plus 101.
		 */
		public static final int Pa = 2131165285;
		public static final int Q = 2131165220;
		public static final int Qa = 2131165284;
		public static final int R = 2131165217;
		public static final int Ra = 2131165207;
		public static final int S = 2131165219;
		public static final int Sa = 2131165206;
		public static final int T = 2131165218;
		public static final int Ta = 2131165226;
		public static final int U = 2131165224;
		public static final int Ua = 2131165209;
		public static final int V = 2131165223;
		public static final int Va = 2131165204;
		public static final int W = 2131165222;
		public static final int Wa = 2131165205;
		public static final int X = 2131165221;
		public static final int Xa = 2131165208;
		public static final int Y = 2131165225;
		public static final int Z = 2131165249;
		public static final int a = 2131165202;
		public static final int aa = 2131165185;
		public static final int b = 2131165271;
		public static final int ba = 2131165253;
		public static final int c = 2131165187;
		public static final int ca = 2131165234;
		public static final int d = 2131165257;
		public static final int da = 2131165273;
		public static final int e = 2131165186;
		public static final int ea = 2131165233;
		/**
		 * Lowest IdRes value, 2131165184, exactly 65536 above StringRes a at 2131099648.
		 */
		public static final int f = 2131165184;
		public static final int fa = 2131165231;
		public static final int g = 2131165270;
		public static final int ga = 2131165232;
		public static final int h = 2131165245;
		public static final int ha = 2131165236;
		public static final int i = 2131165242;
		public static final int ia = 2131165276;
		public static final int j = 2131165272;
		public static final int ja = 2131165247;
		public static final int k = 2131165244;
		public static final int ka = 2131165240;
		public static final int l = 2131165239;
		public static final int la = 2131165228;
		public static final int m = 2131165241;
		public static final int ma = 2131165254;
		public static final int n = 2131165263;
		public static final int na = 2131165248;
		public static final int o = 2131165261;
		public static final int oa = 2131165250;
		public static final int p = 2131165274;
		public static final int pa = 2131165251;
		public static final int q = 2131165267;
		public static final int qa = 2131165203;
		public static final int r = 2131165265;
		public static final int ra = 2131165200;
		public static final int s = 2131165211;
		public static final int sa = 2131165282;
		public static final int t = 2131165212;
		public static final int ta = 2131165283;
		public static final int u = 2131165213;
		public static final int ua = 2131165279;
		public static final int v = 2131165210;
		public static final int va = 2131165278;
		public static final int w = 2131165214;
		public static final int wa = 2131165281;
		public static final int x = 2131165215;
		public static final int xa = 2131165280;
		public static final int y = 2131165255;
		public static final int ya = 2131165264;
		public static final int z = 2131165190;
		public static final int za = 2131165262;
		public IdRes() {
		}
	}
	/**
	 * Holds a single value, 2131296256, which is also the lowest of its block and 65536 above
	 * ColorRes b.
	 */
	public static final class IntegerRes {
		public static final int a = 2131296256;
		public IntegerRes() {
		}
	}
	/**
	 * Holds four values, 2130903040 to 2130903043, in name order, 65536 above DrawableRes a.
	 */
	public static final class LayoutRes {
		public static final int a = 2130903040;
		public static final int b = 2130903041;
		public static final int c = 2130903042;
		public static final int d = 2130903043;
		public LayoutRes() {
		}
	}
	/**
	 * Twenty-four fields a to x whose values cover 2131361792 to 2131361815 once each, 23 apart at
	 * the ends. These are the largest numbers in the file, still below Integer.MAX_VALUE at
	 * 2147483647, so every value stays positive.
	 */
	public static final class MenuRes {
		public static final int a = 2131361815;
		public static final int b = 2131361806;
		public static final int c = 2131361814;
		public static final int d = 2131361795;
		public static final int e = 2131361801;
		public static final int f = 2131361802;
		public static final int g = 2131361803;
		public static final int h = 2131361804;
		public static final int i = 2131361805;
		public static final int j = 2131361810;
		public static final int k = 2131361797;
		public static final int l = 2131361809;
		public static final int m = 2131361808;
		public static final int n = 2131361813;
		public static final int o = 2131361811;
		/**
		 * Lowest MenuRes value, 2131361792, exactly 65536 above IntegerRes a.
		 */
		public static final int p = 2131361792;
		public static final int q = 2131361796;
		public static final int r = 2131361812;
		public static final int s = 2131361793;
		public static final int t = 2131361794;
		public static final int u = 2131361799;
		public static final int v = 2131361807;
		public static final int w = 2131361800;
		public static final int x = 2131361798;
		public MenuRes() {
		}
	}
	/**
	 * Holds 155 fields, from a at 2131099648 up to vb at 2131099802. Besides _a, they are named in
	 * three series: one letter, letter plus a, and letter plus b. As elsewhere, name order says
	 * nothing of value order; for example Ib at 2131099650 sits just above b at 2131099649.
	 */
	public static final class StringRes {
		public static final int A = 2131099661;
		public static final int Aa = 2131099772;
		public static final int Ab = 2131099776;
		public static final int B = 2131099666;
		public static final int Ba = 2131099711;
		public static final int Bb = 2131099801;
		public static final int C = 2131099665;
		public static final int Ca = 2131099712;
		public static final int Cb = 2131099787;
		public static final int D = 2131099708;
		public static final int Da = 2131099761;
		public static final int Db = 2131099786;
		public static final int E = 2131099705;
		public static final int Ea = 2131099762;
		public static final int Eb = 2131099788;
		public static final int F = 2131099703;
		public static final int Fa = 2131099736;
		public static final int Fb = 2131099785;
		public static final int G = 2131099702;
		public static final int Ga = 2131099716;
		public static final int Gb = 2131099679;
		public static final int H = 2131099704;
		public static final int Ha = 2131099717;
		public static final int Hb = 2131099653;
		public static final int I = 2131099706;
		public static final int Ia = 2131099734;
		public static final int Ib = 2131099650;
		public static final int J = 2131099707;
		public static final int Ja = 2131099724;
		public static final int Jb = 2131099695;
		public static final int K = 2131099710;
		public static final int Ka = 2131099735;
		public static final int Kb = 2131099709;
		public static final int L = 2131099651;
		public static final int La = 2131099733;
		public static final int Lb = 2131099692;
		public static final int M = 2131099757;
		public static final int Ma = 2131099728;
		public static final int Mb = 2131099690;
		public static final int N = 2131099747;
		public static final int Na = 2131099727;
		public static final int Nb = 2131099691;
		public static final int O = 2131099748;
		public static final int Oa = 2131099738;
		public static final int Ob = 2131099689;
		public static final int P = 2131099746;
		public static final int Pa = 2131099737;
		public static final int Pb = 2131099688;
		public static final int Q = 2131099749;
		public static final int Qa = 2131099764;
		public static final int Qb = 2131099685;
		public static final int R = 2131099745;
		public static final int Ra = 2131099720;
		public static final int Rb = 2131099686;
		public static final int S = 2131099739;
		public static final int Sa = 2131099722;
		public static final int Sb = 2131099687;
		public static final int T = 2131099756;
		public static final int Ta = 2131099730;
		public static final int Tb = 2131099684;
		public static final int U = 2131099752;
		public static final int Ua = 2131099729;
		public static final int Ub = 2131099696;
		public static final int V = 2131099750;
		public static final int Va = 2131099732;
		public static final int Vb = 2131099697;
		public static final int W = 2131099754;
		public static final int Wa = 2131099731;
		public static final int Wb = 2131099693;
		public static final int X = 2131099758;
		public static final int Xa = 2131099725;
		public static final int Xb = 2131099694;
		public static final int Y = 2131099759;
		public static final int Ya = 2131099726;
		public static final int Z = 2131099760;
		public static final int Za = 2131099723;
		/**
		 * _a is an ordinary Java identifier and a separate field from a, with the value
		 * 2131099719.
		 */
		public static final int _a = 2131099719;
		/**
		 * Lowest StringRes value, 2131099648, which is a multiple of 65536 like every block's
		 * lowest value.
		 */
		public static final int a = 2131099648;
		public static final int aa = 2131099744;
		public static final int ab = 2131099721;
		public static final int b = 2131099649;
		public static final int ba = 2131099751;
		public static final int bb = 2131099718;
		public static final int c = 2131099658;
		public static final int ca = 2131099742;
		public static final int cb = 2131099714;
		public static final int d = 2131099657;
		public static final int da = 2131099743;
		public static final int db = 2131099715;
		public static final int e = 2131099656;
		public static final int ea = 2131099741;
		public static final int eb = 2131099777;
		public static final int f = 2131099655;
		public static final int fa = 2131099740;
		public static final int fb = 2131099782;
		public static final int g = 2131099654;
		public static final int ga = 2131099755;
		public static final int gb = 2131099778;
		public static final int h = 2131099674;
		public static final int ha = 2131099652;
		public static final int hb = 2131099779;
		public static final int i = 2131099672;
		public static final int ia = 2131099699;
		public static final int ib = 2131099766;
		public static final int j = 2131099675;
		public static final int ja = 2131099698;
		public static final int jb = 2131099795;
		public static final int k = 2131099659;
		public static final int ka = 2131099701;
		public static final int kb = 2131099792;
		public static final int l = 2131099680;
		public static final int la = 2131099700;
		public static final int lb = 2131099794;
		public static final int m = 2131099681;
		public static final int ma = 2131099753;
		public static final int mb = 2131099791;
		public static final int n = 2131099678;
		public static final int na = 2131099784;
		public static final int nb = 2131099793;
		public static final int o = 2131099677;
		public static final int oa = 2131099775;
		public static final int ob = 2131099799;
		public static final int p = 2131099676;
		public static final int pa = 2131099769;
		public static final int pb = 2131099800;
		public static final int q = 2131099670;
		public static final int qa = 2131099768;
		public static final int qb = 2131099713;
		public static final int r = 2131099671;
		public static final int ra = 2131099774;
		public static final int rb = 2131099789;
		public static final int s = 2131099668;
		public static final int sa = 2131099767;
		public static final int sb = 2131099790;
		public static final int t = 2131099669;
		public static final int ta = 2131099796;
		public static final int tb = 2131099763;
		public static final int u = 2131099667;
		public static final int ua = 2131099770;
		public static final int ub = 2131099780;
		public static final int v = 2131099660;
		public static final int va = 2131099771;
		/**
		 * Highest StringRes value, 2131099802, which is the lowest value, a, plus 154.
		 */
		public static final int vb = 2131099802;
		public static final int w = 2131099673;
		public static final int wa = 2131099797;
		public static final int wb = 2131099781;
		public static final int x = 2131099664;
		public static final int xa = 2131099773;
		public static final int xb = 2131099783;
		public static final int y = 2131099663;
		public static final int ya = 2131099798;
		public static final int yb = 2131099683;
		public static final int z = 2131099662;
		public static final int za = 2131099765;
		public static final int zb = 2131099682;
		public StringRes() {
		}
	}
	/**
	 * Declares no constants, so no value can be read from it; only the empty constructor exists.
	 */
	public static final class BoolRes {
		public BoolRes() {
		}
	}
}
