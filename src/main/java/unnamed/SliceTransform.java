/*
 * Updates dozens of integer fields of one shared ag object through a fixed, branch-free sequence
 * of AND, OR, XOR and AND-NOT steps, and exposes that sequence as the transform method of
 * BlockTransform. No shifts, arithmetic or conditions appear, so each bit position evolves
 * independently: bit k of every result depends only on bit k of the fields read. The context
 * fields act both as persistent state, usually updated with ^=, and as scratch registers that are
 * overwritten and reused several times within one call. Statement order is therefore the algorithm
 * itself, and swapping any two dependent lines changes the results.
 */
package unnamed;

import com.google.ads.ag;

/**
 * Keeps no state of its own apart from the context reference. Every call of transform changes that
 * ag instance in place, so two calls on the same instance start from different field values unless
 * something else resets the context between them.
 */
public final class SliceTransform implements BlockTransform {
    /**
     * The final modifier fixes which ag object is used, not the fields inside it; transform
     * rewrites many of those fields on every call.
     */
    final ag context;

    /**
     * Stores the given reference without copying it, so the caller's ag object is the one
     * transform mutates later. A null context is stored as is, and transform would then throw
     * NullPointerException at its first field access.
     */
    private SliceTransform(ag context) {
        this.context = context;
    }

    @Override
    public void transform(byte[] input, byte[] output) {
        // Builds the first mixed value in ap from its incoming bits: clear the bits set in I,
        // toggle by bJ, force the bits of bb to one, then toggle by ar. With ap=1111, I=0011,
        // bJ=0101, bb=1000 and ar=0001 the steps give 1100, 1001, 1001 and finally 1000.
        this.context.ap &= ~this.context.I;
        this.context.ap ^= this.context.bJ;
        this.context.ap |= this.context.bb;
        this.context.ap ^= this.context.ar;
        // The ap result is folded into am and then am into T, so T receives the new am. Swapping
        // these two lines would feed T the old am instead.
        this.context.am ^= this.context.ap;
        this.context.T ^= this.context.am;
        // Same pattern for bk: OR with c, XOR with aQ, OR with I, XOR with bW. The result then
        // passes through aS, masked by k, into R, which only accumulates here through XOR.
        this.context.bk |= this.context.c;
        this.context.bk ^= this.context.aQ;
        this.context.bk |= this.context.I;
        this.context.bk ^= this.context.bW;
        this.context.aS ^= this.context.bk;
        this.context.aS &= this.context.k;
        this.context.aS ^= this.context.bL;
        this.context.R ^= this.context.aS;
        // aA is absorbed into E, and E is the first input of the masks that follow. Once this XOR
        // is done, aA's incoming value is no longer needed.
        this.context.aA ^= this.context.bm;
        this.context.E ^= this.context.aA;
        // aA now stops holding its incoming value and becomes the mask E & a, computed after E has
        // already absorbed the old aA. Computing this product before the previous line would
        // change every expression below that reads aA or E.
        this.context.aA = this.context.E & this.context.a;
        this.context.bm = this.context.ak & ~this.context.aA;
        // aS and bL both start from ak & aA, and bL then becomes ac with those bits removed. With
        // ak=1100 and aA=1010 the product is 1000, so ac=1111 gives bL=0111, while aS keeps 1000
        // until it is changed further on.
        this.context.aS = this.context.ak & this.context.aA;
        this.context.bL = this.context.ak & this.context.aA;
        this.context.bL = this.context.ac & ~this.context.bL;
        this.context.bk = this.context.ac & this.context.aA;
        // Because aA is now E & a, this gives a & ~(E & a), which equals a & ~E. With a=1100 and
        // E=1010, aA is 1000 and bW becomes 0100.
        this.context.bW = this.context.a & ~this.context.aA;
        // aQ, am and ap all start from ak & ~bW. bW is overwritten with that same product only
        // after these three have read its earlier value, so moving the bW update up would shift
        // all three.
        this.context.aQ = this.context.ak & ~this.context.bW;
        this.context.am = this.context.ak & ~this.context.bW;
        this.context.am ^= this.context.E;
        this.context.ap = this.context.ak & ~this.context.bW;
        this.context.ap ^= this.context.aA;
        this.context.ap |= this.context.ac;
        this.context.bW = this.context.ak & ~this.context.bW;
        // ar is built from E, ce, ch and M and then read into bJ before ar is rebuilt from ce, ah
        // and M. This order keeps bJ on the first version of ar and the rebuilt ar on its own
        // path.
        this.context.ar = this.context.E | this.context.ce;
        this.context.ar ^= this.context.ch;
        this.context.ar ^= this.context.M;
        this.context.bJ = this.context.be & ~this.context.E;
        this.context.bJ &= this.context.M;
        this.context.bJ ^= this.context.ch;
        this.context.bJ &= ~this.context.g;
        this.context.bJ ^= this.context.ar;
        this.context.ar = this.context.ce & ~this.context.E;
        this.context.ar ^= this.context.ah;
        this.context.ar &= this.context.M;
        this.context.aT = this.context.E | this.context.a;
        // Here (ak & ~aT) ^ aT equals ak | aT, so aJ ends as ac & ~(ak | aT). With ak=1100 and
        // aT=1010: 0100, then 1110, and with ac=1111 aJ becomes 0001.
        this.context.aJ = this.context.ak & ~this.context.aT;
        this.context.aJ ^= this.context.aT;
        this.context.aJ = this.context.ac & ~this.context.aJ;
        this.context.bh = this.context.ak & this.context.aT;
        this.context.bh ^= this.context.E;
        // bk absorbs bh while bh is still ak & aT XOR E. Only afterwards is bh narrowed to ac &
        // bh, so bk sees the wider value, and M then forces ones into bk.
        this.context.bk ^= this.context.bh;
        this.context.bk |= this.context.M;
        this.context.bh = this.context.ac & this.context.bh;
        this.context.cg = this.context.aT | this.context.ac;
        this.context.bm ^= this.context.aT;
        this.context.aT = this.context.bm ^ this.context.ac;
        // s holds E & ~a, the bits of E outside a. It feeds bW, bA, aS and bm before it is
        // narrowed to ak & s a few steps later.
        this.context.s = this.context.E & ~this.context.a;
        this.context.bW ^= this.context.s;
        this.context.bW &= ~this.context.ac;
        this.context.bW ^= this.context.bX;
        this.context.bA = this.context.s ^ this.context.ak;
        this.context.bh ^= this.context.bA;
        this.context.bA = this.context.s & ~this.context.ac;
        this.context.bA ^= this.context.bm;
        this.context.bA |= this.context.M;
        this.context.aS ^= this.context.s;
        this.context.bm = this.context.ak & this.context.s;
        this.context.bm ^= this.context.aA;
        this.context.bm = this.context.ac & ~this.context.bm;
        this.context.bm ^= this.context.aS;
        this.context.bm &= ~this.context.M;
        this.context.bm ^= this.context.aT;
        // s is narrowed to its bits inside ak and then toggled by E ^ a, which aT holds from the
        // next line on. ap depends on this new s, so its update must come after.
        this.context.s = this.context.ak & this.context.s;
        this.context.aT = this.context.E ^ this.context.a;
        this.context.s ^= this.context.aT;
        this.context.ap ^= this.context.s;
        this.context.ap &= ~this.context.M;
        this.context.aS = this.context.ak & this.context.aT;
        this.context.aS ^= this.context.aA;
        this.context.aV = this.context.ak & ~this.context.aT;
        this.context.aV ^= this.context.aA;
        // (ai & ~E) ^ ai keeps only the bits of ai that are also in E, so after two steps aA is ai
        // & E. With ai=1100 and E=1010: 0100, then 1000.
        this.context.aA = this.context.ai & ~this.context.E;
        this.context.aA ^= this.context.ai;
        this.context.aA &= this.context.M;
        this.context.aA ^= this.context.E;
        this.context.aA &= ~this.context.g;
        this.context.aA ^= this.context.E;
        // o selects which bits of the finished expression survive: aA ends with a one only where o
        // is one and the expression is zero.
        this.context.aA = this.context.o & ~this.context.aA;
        // bR is a & ~E, the bits of a outside E. It seeds bO, aV and ao below and is combined back
        // into aQ later.
        this.context.bR = this.context.a & ~this.context.E;
        this.context.bO = this.context.ak & this.context.bR;
        this.context.ao = this.context.ac & ~this.context.bO;
        this.context.ao ^= this.context.am;
        this.context.ao |= this.context.M;
        this.context.ao ^= this.context.bh;
        this.context.bO = this.context.ac & this.context.bO;
        this.context.bO ^= this.context.aV;
        this.context.aV = this.context.ak & this.context.bR;
        this.context.aV ^= this.context.aT;
        this.context.bL ^= this.context.aV;
        this.context.bL |= this.context.M;
        // (ak & bR) ^ bR equals bR & ~ak. With bR=0110 and ak=1100: 0100 XOR 0110 gives 0010. The
        // result is then masked by ac and toggled by s.
        this.context.aV = this.context.ak & this.context.bR;
        this.context.aV ^= this.context.bR;
        this.context.aV = this.context.ac & this.context.aV;
        this.context.aV ^= this.context.s;
        this.context.bA ^= this.context.aV;
        this.context.bA &= this.context.U;
        this.context.bA ^= this.context.ao;
        // br absorbs bA, and the new br is used at once: cf gains ones where br is set, ay loses
        // them, and bA is reset to br | cb. These three reads must follow the XOR or they would
        // use the old br.
        this.context.br ^= this.context.bA;
        this.context.cf |= this.context.br;
        this.context.ay &= ~this.context.br;
        this.context.bA = this.context.br | this.context.cb;
        this.context.ao = this.context.ac & this.context.bR;
        this.context.ao ^= this.context.bX;
        this.context.ao &= ~this.context.M;
        this.context.ao ^= this.context.bO;
        this.context.ao = this.context.U & ~this.context.ao;
        this.context.ao ^= this.context.bm;
        // j absorbs the result built from ac, M and U. The block that follows uses j together with
        // bE, bl and aL as its main inputs, so its products all depend on this update.
        this.context.j ^= this.context.ao;
        this.context.ao = this.context.j & this.context.bE;
        // bm and bO start out equal (ao & ~bl) and are changed independently afterwards, bm
        // through aw and bO through bV, so they are computed separately rather than copied.
        this.context.bm = this.context.ao & ~this.context.bl;
        this.context.bO = this.context.ao & ~this.context.bl;
        this.context.bH ^= this.context.ao;
        this.context.ao = this.context.j & ~this.context.bE;
        this.context.bX = this.context.ao & ~this.context.bl;
        // (ao & ~bl) ^ ao clears the bits outside bl, so bX is ao & bl. With ao=1100 and bl=1010:
        // 0100, then 1000.
        this.context.bX ^= this.context.ao;
        this.context.aV = this.context.ao ^ this.context.bl;
        this.context.s = this.context.aL & ~this.context.aV;
        this.context.aT = this.context.aL & this.context.aV;
        this.context.aT ^= this.context.bH;
        this.context.ao &= this.context.aL;
        this.context.ao ^= this.context.bX;
        this.context.bX = this.context.bE ^ this.context.j;
        this.context.bH = this.context.bX & ~this.context.aL;
        this.context.bV ^= this.context.bX;
        this.context.bh = this.context.aL & this.context.bV;
        this.context.am = this.context.aL & ~this.context.bV;
        this.context.am ^= this.context.j;
        // aw is bE | j and bu becomes aw & ~j, which is bE & ~j. With bE=1100 and j=1010, aw=1110
        // and bu=0100. bV is later set to the same product directly.
        this.context.aw = this.context.bE | this.context.j;
        this.context.bu = this.context.aw & ~this.context.j;
        this.context.bN = this.context.aL | this.context.bu;
        this.context.bN ^= this.context.aV;
        this.context.ci ^= this.context.bu;
        this.context.bu = this.context.ci & this.context.aL;
        this.context.bu ^= this.context.j;
        this.context.ci &= this.context.aL;
        this.context.bm ^= this.context.aw;
        this.context.ci ^= this.context.bm;
        this.context.aI ^= this.context.aw;
        this.context.aI &= ~this.context.aL;
        this.context.bm = this.context.j & ~this.context.bl;
        this.context.bm ^= this.context.bE;
        this.context.bm &= ~this.context.aL;
        this.context.bm ^= this.context.bV;
        // bV takes bE & ~j, the same value bu held earlier; it flows into bO, s and cc before
        // being rebuilt from j ^ bl.
        this.context.bV = this.context.bE & ~this.context.j;
        this.context.bO ^= this.context.bV;
        this.context.s ^= this.context.bO;
        this.context.bO = this.context.bV & ~this.context.bl;
        this.context.bO ^= this.context.aw;
        this.context.bh ^= this.context.bO;
        this.context.bH ^= this.context.bO;
        this.context.bV &= ~this.context.bl;
        this.context.bV ^= this.context.j;
        this.context.cc ^= this.context.bV;
        this.context.bV = this.context.j ^ this.context.bl;
        this.context.bV = this.context.aL | this.context.bV;
        this.context.bV ^= this.context.bX;
        this.context.aQ ^= this.context.bR;
        this.context.aQ &= this.context.ac;
        this.context.aQ ^= this.context.aS;
        this.context.ap ^= this.context.aQ;
        // aQ toggles bw by E, masks out M, toggles bw again and forces ones where g is set. bw is
        // reassigned on the next line after these two reads.
        this.context.aQ = this.context.bw ^ this.context.E;
        this.context.aQ &= ~this.context.M;
        this.context.aQ ^= this.context.bw;
        this.context.aQ |= this.context.g;
        this.context.bw = this.context.ai & ~this.context.E;
        this.context.an ^= this.context.bw;
        this.context.an |= this.context.g;
        this.context.aS = this.context.bw & this.context.M;
        this.context.aS ^= this.context.ch;
        this.context.aS |= this.context.g;
        this.context.aS ^= this.context.bw;
        this.context.aS = this.context.o & this.context.aS;
        this.context.aS ^= this.context.bJ;
        // aS is completed with H and from here on acts as the main selector: most of the next
        // block masks or combines P, af and d against aS, so it must be final before any of those
        // reads.
        this.context.aS ^= this.context.H;
        this.context.ci &= ~this.context.aS;
        this.context.ci ^= this.context.bH;
        // bJ reads bH before bH is toggled by af, so bJ holds af & aS & ~P while bH becomes (aS &
        // ~P) ^ af, which is then folded into n.
        this.context.bH = this.context.aS & ~this.context.P;
        this.context.bJ = this.context.af & this.context.bH;
        this.context.bH ^= this.context.af;
        this.context.n ^= this.context.bH;
        this.context.cc |= this.context.aS;
        this.context.bH = this.context.P | this.context.aS;
        this.context.bw = this.context.af & ~this.context.bH;
        this.context.bw ^= this.context.aS;
        this.context.bw &= this.context.d;
        this.context.ch = this.context.af & this.context.bH;
        this.context.bR = this.context.af & ~this.context.bH;
        this.context.bX = this.context.d & ~this.context.bR;
        this.context.bX ^= this.context.by;
        // bH is P | aS at this point, and removing aS leaves P & ~aS. With P=1100 and aS=1010:
        // 1110, then 0100.
        this.context.by = this.context.bH & ~this.context.aS;
        this.context.bO = this.context.bH ^ this.context.af;
        this.context.aw = this.context.d | this.context.bO;
        this.context.bB = this.context.bH ^ this.context.bB;
        this.context.bw ^= this.context.bB;
        this.context.bB = this.context.aS & this.context.P;
        this.context.aV = this.context.d | this.context.bB;
        this.context.aW = this.context.bB ^ this.context.af;
        this.context.aW ^= this.context.d;
        this.context.bI = this.context.aS & ~this.context.bB;
        this.context.bJ ^= this.context.bI;
        this.context.au ^= this.context.bI;
        this.context.au |= this.context.d;
        this.context.au ^= this.context.af;
        this.context.bU ^= this.context.bI;
        this.context.bI = this.context.d & ~this.context.bU;
        // bc = P ^ aS is read by ch, bZ and bU before bc itself is rebuilt from af, bH, d and bR;
        // those reads must stay ahead of the rebuild.
        this.context.bc = this.context.P ^ this.context.aS;
        this.context.ch ^= this.context.bc;
        this.context.ch |= this.context.d;
        this.context.bZ = this.context.af & this.context.bc;
        this.context.bZ ^= this.context.bB;
        this.context.bZ &= ~this.context.d;
        this.context.bZ ^= this.context.bU;
        this.context.bU = this.context.af & this.context.bc;
        this.context.bU ^= this.context.by;
        this.context.bU = this.context.d & ~this.context.bU;
        this.context.bc = this.context.af & ~this.context.bc;
        this.context.bc ^= this.context.bH;
        this.context.bc |= this.context.d;
        this.context.bc ^= this.context.bR;
        // aB absorbs aS and is immediately mixed into ch and bx, so both see the updated aB.
        this.context.aB ^= this.context.aS;
        this.context.ch ^= this.context.aB;
        this.context.bx ^= this.context.aB;
        this.context.bu |= this.context.aS;
        this.context.bu = this.context.ao ^ this.context.bu;
        this.context.ao = this.context.d & ~this.context.aS;
        this.context.ao ^= this.context.bJ;
        this.context.s &= ~this.context.aS;
        this.context.s ^= this.context.aT;
        this.context.am &= ~this.context.aS;
        this.context.am ^= this.context.bV;
        // (af & ~aS) ^ aS equals af | aS. With af=1100 and aS=1010: 0100, then 1110. bU absorbs
        // this value before bV is ORed with d.
        this.context.bV = this.context.af & ~this.context.aS;
        this.context.bV ^= this.context.aS;
        this.context.bU ^= this.context.bV;
        this.context.bV = this.context.d | this.context.bV;
        this.context.bh &= ~this.context.aS;
        this.context.bh ^= this.context.bm;
        this.context.aI |= this.context.aS;
        this.context.aI ^= this.context.bN;
        // bN starts as ax & ~E toggled by ah. ah is then replaced by bN & M and at absorbs bN
        // before bN is rebuilt from be and ce, so all three reads use the first bN.
        this.context.bN = this.context.ax & ~this.context.E;
        this.context.bN ^= this.context.ah;
        this.context.ah = this.context.bN & this.context.M;
        this.context.at ^= this.context.bN;
        this.context.bN = this.context.be & ~this.context.E;
        this.context.bN ^= this.context.ce;
        this.context.ah ^= this.context.bN;
        this.context.ah |= this.context.g;
        this.context.ax &= ~this.context.E;
        this.context.ax ^= this.context.be;
        this.context.ax &= this.context.M;
        // ce becomes E ^ ak, which is folded into cg and aJ; both then reach bL and bk, and bk in
        // turn reaches l.
        this.context.ce = this.context.E ^ this.context.ak;
        this.context.cg ^= this.context.ce;
        this.context.bL ^= this.context.cg;
        this.context.aJ ^= this.context.ce;
        this.context.bk ^= this.context.aJ;
        this.context.bk = this.context.U & ~this.context.bk;
        this.context.bk ^= this.context.ap;
        this.context.l ^= this.context.bk;
        this.context.bk = this.context.E | this.context.ai;
        this.context.bk ^= this.context.aO;
        this.context.ar ^= this.context.bk;
        this.context.ax ^= this.context.bk;
        this.context.ah ^= this.context.ax;
        // ax restarts from E | ai, the same product bk took before its XOR with aO. It is toggled
        // by w, masked with M and g, combined with ar, and finally kept only outside o.
        this.context.ax = this.context.E | this.context.ai;
        this.context.ax ^= this.context.w;
        this.context.ax &= ~this.context.M;
        this.context.ax |= this.context.g;
        this.context.ax ^= this.context.ar;
        this.context.ax = this.context.o & ~this.context.ax;
        this.context.ar = this.context.E | this.context.be;
        this.context.ar &= this.context.M;
        this.context.ar ^= this.context.bN;
        this.context.aQ ^= this.context.ar;
        this.context.aA ^= this.context.aQ;
        // D absorbs aA, and aA is then reused as T ^ D. Most of the following block splits values
        // on D, T, br and L.
        this.context.D ^= this.context.aA;
        this.context.aA = this.context.T ^ this.context.D;
        this.context.aR |= this.context.D;
        this.context.aR ^= this.context.av;
        // av and aR split aR on br: av keeps the bits outside br, and aR becomes the bits of br
        // outside the old aR. With aR=1100 and br=1010: av=0100 and aR=0010.
        this.context.av = this.context.aR & ~this.context.br;
        this.context.aR = this.context.br & ~this.context.aR;
        this.context.bj &= ~this.context.D;
        this.context.bj ^= this.context.bg;
        this.context.av ^= this.context.bj;
        this.context.I ^= this.context.av;
        this.context.aR ^= this.context.bj;
        this.context.bT ^= this.context.aR;
        this.context.bP &= ~this.context.D;
        this.context.bP ^= this.context.aH;
        this.context.aH = this.context.bP & ~this.context.br;
        this.context.bP = this.context.br & ~this.context.bP;
        // aR becomes T & ~D. bN below computes (D | T) & ~D, which is the same value: with T=1100
        // and D=1010, both give 0100.
        this.context.aR = this.context.T & ~this.context.D;
        // bj and av take the same product aR & ~L here and are later changed on different paths,
        // through ba and aZ respectively.
        this.context.bj = this.context.aR & ~this.context.L;
        this.context.av = this.context.aR & ~this.context.L;
        this.context.bg = this.context.T & this.context.D;
        this.context.aQ = this.context.D & ~this.context.bg;
        this.context.ar = this.context.L | this.context.aQ;
        this.context.bN = this.context.D | this.context.T;
        this.context.bN &= ~this.context.D;
        this.context.bd |= this.context.D;
        this.context.bd ^= this.context.bq;
        this.context.aH ^= this.context.bd;
        // ak is updated here, after its last read in this method, so the change only affects later
        // calls; moving this line earlier would alter every product built from ak above.
        this.context.ak ^= this.context.aH;
        this.context.bP ^= this.context.bd;
        this.context.aa ^= this.context.bP;
        this.context.bP = this.context.D & ~this.context.T;
        this.context.bs = this.context.E ^ this.context.bs;
        this.context.aq ^= this.context.bs;
        this.context.aq &= ~this.context.M;
        this.context.aq ^= this.context.bW;
        this.context.aq = this.context.U & this.context.aq;
        this.context.aq ^= this.context.bL;
        // aj absorbs aq. The block that follows combines aj with p, F, x, h and N, and most
        // temporaries there are reassigned several times.
        this.context.aj ^= this.context.aq;
        this.context.aq = this.context.F | this.context.aj;
        this.context.bL = this.context.p & ~this.context.aj;
        this.context.bW = this.context.p & ~this.context.aj;
        this.context.bs = this.context.p & this.context.aj;
        this.context.bs = this.context.F & ~this.context.bs;
        this.context.bD ^= this.context.aj;
        // bd is aj & ~x, and bq = aj & ~bd is therefore aj & x. With aj=1100 and x=1010: bd=0100
        // and bq=1000, the same value ap takes a few lines later.
        this.context.bd = this.context.aj & ~this.context.x;
        this.context.aH = this.context.p & this.context.bd;
        this.context.bq = this.context.aj & ~this.context.bd;
        this.context.bk = this.context.F & ~this.context.bq;
        this.context.aO = this.context.p & ~this.context.bd;
        this.context.aO ^= this.context.bd;
        this.context.ap = this.context.aj & this.context.x;
        this.context.aJ = this.context.ap ^ this.context.p;
        this.context.aq ^= this.context.aJ;
        this.context.aJ &= this.context.F;
        this.context.ce = this.context.p & this.context.aj;
        this.context.cg = this.context.p & ~this.context.aj;
        this.context.cg &= this.context.F;
        this.context.cg ^= this.context.bK;
        this.context.cg = this.context.h & ~this.context.cg;
        this.context.bK = this.context.p & ~this.context.aj;
        this.context.bK ^= this.context.bd;
        this.context.bd = this.context.p & this.context.aj;
        this.context.bd ^= this.context.ap;
        this.context.bm = this.context.bd & this.context.F;
        this.context.aT = this.context.bd & ~this.context.F;
        this.context.aT ^= this.context.bd;
        this.context.aT = this.context.h & this.context.aT;
        // N acts as a mask in this block: it forces ones into aT and bs and clears bits in aq and
        // bJ. Each of these must happen after the h-masked value it modifies is built.
        this.context.aT |= this.context.N;
        this.context.bd = this.context.p & this.context.aj;
        this.context.bJ = this.context.p & ~this.context.aj;
        this.context.bJ ^= this.context.ap;
        this.context.bJ &= this.context.F;
        this.context.bJ ^= this.context.bD;
        this.context.bJ = this.context.h & this.context.bJ;
        this.context.bD = this.context.x ^ this.context.aj;
        this.context.bd ^= this.context.bD;
        this.context.bd &= ~this.context.F;
        this.context.bd ^= this.context.bK;
        this.context.ap = this.context.p & ~this.context.bD;
        this.context.ap &= this.context.F;
        this.context.bL ^= this.context.bD;
        this.context.bm ^= this.context.bL;
        this.context.bm = this.context.h & this.context.bm;
        this.context.bm ^= this.context.aq;
        this.context.aJ ^= this.context.bD;
        this.context.bG ^= this.context.aJ;
        this.context.aJ = this.context.aj & ~this.context.bg;
        this.context.bD = this.context.x & ~this.context.aj;
        this.context.aq = this.context.F & ~this.context.bD;
        this.context.aq ^= this.context.bK;
        this.context.aq = this.context.h & this.context.aq;
        this.context.bW ^= this.context.bD;
        this.context.bK = this.context.F & ~this.context.bW;
        this.context.bK ^= this.context.bq;
        this.context.aq ^= this.context.bK;
        this.context.aq &= ~this.context.N;
        this.context.aq ^= this.context.bm;
        // Y absorbs aq and is read later with A and e, so those later products depend on this
        // update.
        this.context.Y ^= this.context.aq;
        this.context.bW = this.context.F & ~this.context.bW;
        this.context.bW ^= this.context.aO;
        this.context.cg ^= this.context.bW;
        this.context.bW = this.context.bD | this.context.aj;
        this.context.ce ^= this.context.bW;
        this.context.bs = this.context.ce ^ this.context.bs;
        this.context.bs = this.context.h & this.context.bs;
        this.context.bs ^= this.context.bk;
        this.context.bs = this.context.bs | this.context.N;
        this.context.bs ^= this.context.bG;
        // bs is finished by XOR with C; it is later read as a mask against ai and g.
        this.context.bs ^= this.context.C;
        this.context.aH ^= this.context.bW;
        this.context.ap ^= this.context.aH;
        this.context.bJ ^= this.context.ap;
        this.context.bJ &= ~this.context.N;
        this.context.bJ ^= this.context.cg;
        // ac absorbs bJ here. Reads of ac earlier in the method used its incoming value, while the
        // reads after the X update use this new one.
        this.context.ac ^= this.context.bJ;
        this.context.bJ = this.context.p & this.context.bD;
        this.context.bJ ^= this.context.bD;
        this.context.bJ = this.context.h & ~this.context.bJ;
        this.context.bJ ^= this.context.bd;
        this.context.aT ^= this.context.bJ;
        // G absorbs aT; it is paired with q and a further down.
        this.context.G ^= this.context.aT;
        // be is cleared of E, toggled by ai, masked with M, ORed with g and toggled by at, then
        // folded into ax and ad.
        this.context.be &= ~this.context.E;
        this.context.be ^= this.context.ai;
        this.context.be &= this.context.M;
        this.context.be |= this.context.g;
        this.context.be ^= this.context.at;
        this.context.ax ^= this.context.be;
        this.context.ad ^= this.context.ax;
        // W loses the bits of the new ad, and aN becomes ad with its old bits removed. Both reads
        // must follow the ad update.
        this.context.W &= ~this.context.ad;
        this.context.aN = this.context.ad & ~this.context.aN;
        this.context.ax = this.context.E | this.context.ai;
        this.context.ax = this.context.M & ~this.context.ax;
        this.context.an ^= this.context.ax;
        this.context.an &= this.context.o;
        this.context.an ^= this.context.ah;
        // Z absorbs an and then seeds bM. The following block is built from Z, f, B and br.
        this.context.Z ^= this.context.an;
        this.context.bM ^= this.context.Z;
        this.context.an = this.context.f | this.context.Z;
        this.context.ah = this.context.B | this.context.an;
        this.context.ah |= this.context.br;
        this.context.an |= this.context.B;
        this.context.ax = this.context.Z & ~this.context.f;
        this.context.be = this.context.ax & ~this.context.B;
        this.context.at = this.context.ax & ~this.context.br;
        this.context.aT = this.context.ax ^ this.context.B;
        this.context.aT ^= this.context.br;
        // ax is Z & ~f, so Z & ~ax keeps the bits of Z that are in f. With Z=1100 and f=1010:
        // ax=0100 and bJ=1000.
        this.context.bJ = this.context.Z & ~this.context.ax;
        this.context.bd = this.context.br | this.context.bJ;
        this.context.bd ^= this.context.Z;
        this.context.bD = this.context.bJ ^ this.context.B;
        this.context.bD &= ~this.context.br;
        this.context.bD ^= this.context.cb;
        this.context.an ^= this.context.bJ;
        this.context.an &= ~this.context.br;
        this.context.an ^= this.context.Z;
        this.context.bJ = this.context.ax & ~this.context.B;
        this.context.cb = this.context.B | this.context.ax;
        this.context.ay ^= this.context.cb;
        this.context.cb = this.context.Z & ~this.context.B;
        this.context.cg = this.context.Z & this.context.f;
        this.context.ap = this.context.f ^ this.context.Z;
        this.context.aH = this.context.ap & ~this.context.B;
        this.context.aH ^= this.context.cg;
        this.context.cf ^= this.context.aH;
        this.context.aH = this.context.ap & ~this.context.B;
        this.context.aH ^= this.context.ax;
        this.context.cb ^= this.context.ap;
        this.context.cb |= this.context.br;
        // ax is rebuilt as f & ~Z, the mirror of its earlier value. The cg, bG and bJ results
        // below depend on this second version.
        this.context.ax = this.context.f & ~this.context.Z;
        this.context.cg = this.context.B | this.context.ax;
        this.context.cg ^= this.context.ap;
        this.context.cb ^= this.context.cg;
        this.context.cg = this.context.B | this.context.ax;
        this.context.cg ^= this.context.f;
        this.context.bW = this.context.br | this.context.cg;
        this.context.at ^= this.context.cg;
        this.context.cg = this.context.ax | this.context.Z;
        this.context.bG = this.context.cg & ~this.context.B;
        this.context.bA ^= this.context.bG;
        this.context.ah ^= this.context.bG;
        this.context.bG = this.context.cg & ~this.context.B;
        this.context.bG ^= this.context.Z;
        this.context.bW ^= this.context.bG;
        this.context.bG = this.context.cg & ~this.context.B;
        this.context.bG ^= this.context.ap;
        this.context.bG |= this.context.br;
        this.context.bJ ^= this.context.cg;
        this.context.bG ^= this.context.bJ;
        this.context.bJ = this.context.ax & ~this.context.B;
        this.context.bJ ^= this.context.ap;
        this.context.bJ |= this.context.br;
        this.context.bJ ^= this.context.bM;
        this.context.be ^= this.context.ax;
        this.context.be ^= this.context.br;
        // b keeps the bits of r outside its old value, z keeps the bits of the new b outside its
        // old value, and z is then reset to H & ~z. The result reaches m through aC.
        this.context.b = this.context.r & ~this.context.b;
        this.context.z = this.context.b & ~this.context.z;
        this.context.z = this.context.H & ~this.context.z;
        this.context.aC ^= this.context.z;
        this.context.aC |= this.context.al;
        this.context.aC ^= this.context.aZ;
        this.context.m ^= this.context.aC;
        this.context.aC = this.context.m & ~this.context.aX;
        this.context.aC &= ~this.context.K;
        this.context.aZ = this.context.m & this.context.e;
        this.context.aZ ^= this.context.u;
        this.context.z = this.context.e ^ this.context.m;
        // (m & ~bi) ^ bi equals m | bi. With m=1100 and bi=1010: 0100, then 1110. K then forces
        // ones before H absorbs b.
        this.context.H = this.context.m & ~this.context.bi;
        this.context.H ^= this.context.bi;
        this.context.H |= this.context.K;
        this.context.b = this.context.m & this.context.e;
        this.context.b ^= this.context.as;
        this.context.as = this.context.m & ~this.context.bQ;
        this.context.as ^= this.context.bi;
        this.context.r = this.context.as | this.context.K;
        this.context.r ^= this.context.z;
        this.context.as |= this.context.K;
        this.context.as ^= this.context.b;
        this.context.as |= this.context.C;
        this.context.b = this.context.m & ~this.context.u;
        this.context.b ^= this.context.aU;
        this.context.H ^= this.context.b;
        this.context.ba = this.context.m & this.context.ba;
        this.context.ba = this.context.K | this.context.ba;
        this.context.b = this.context.m & ~this.context.e;
        this.context.b ^= this.context.bQ;
        this.context.ba ^= this.context.b;
        this.context.as ^= this.context.ba;
        this.context.bz = this.context.m & ~this.context.bz;
        this.context.bz ^= this.context.aX;
        this.context.aC ^= this.context.bz;
        this.context.bz = this.context.m & ~this.context.bQ;
        this.context.bz &= ~this.context.K;
        this.context.bz ^= this.context.aZ;
        this.context.bz &= ~this.context.C;
        this.context.bz ^= this.context.r;
        this.context.bQ = this.context.m & this.context.bQ;
        this.context.bQ ^= this.context.bi;
        this.context.az ^= this.context.bQ;
        this.context.az |= this.context.C;
        this.context.az ^= this.context.H;
        // H is recomputed from ag, az and as and folded into al. al, F, N and ad are the inputs of
        // the next block, where H, aX, aU and b are only scratch values.
        this.context.H = this.context.ag & ~this.context.az;
        this.context.H ^= this.context.as;
        this.context.al ^= this.context.H;
        this.context.H = this.context.F & ~this.context.al;
        this.context.bi = this.context.N & ~this.context.H;
        this.context.r = this.context.H ^ this.context.N;
        this.context.r &= ~this.context.ad;
        // aZ is N & H with ad's bits cleared and then toggled by H, so bits outside N come
        // directly from H.
        this.context.aZ = this.context.N & this.context.H;
        this.context.aZ &= ~this.context.ad;
        this.context.aZ ^= this.context.H;
        this.context.aX = this.context.F & ~this.context.H;
        this.context.ba = this.context.N & ~this.context.aX;
        this.context.ba ^= this.context.aX;
        this.context.aX = this.context.N & ~this.context.aX;
        this.context.aX |= this.context.ad;
        this.context.b = this.context.N & ~this.context.H;
        this.context.aU = this.context.al ^ this.context.F;
        this.context.z = this.context.N & this.context.aU;
        this.context.z ^= this.context.H;
        this.context.bM = this.context.N & this.context.aU;
        this.context.ap = this.context.aU ^ this.context.N;
        this.context.ap &= ~this.context.ad;
        this.context.bi ^= this.context.aU;
        this.context.aX ^= this.context.bi;
        this.context.aU = this.context.N & ~this.context.aU;
        this.context.aU ^= this.context.H;
        this.context.W ^= this.context.aU;
        this.context.W = this.context.V & ~this.context.W;
        this.context.aU = this.context.al & this.context.F;
        this.context.aU = this.context.N & this.context.aU;
        this.context.aU ^= this.context.F;
        this.context.aU |= this.context.ad;
        this.context.H = this.context.N & ~this.context.al;
        this.context.aU ^= this.context.H;
        this.context.bu = this.context.al & ~this.context.bu;
        this.context.bu ^= this.context.am;
        // m is updated a second time here. The earlier products read its first update, while aN =
        // m & e further down reads this one.
        this.context.m ^= this.context.bu;
        this.context.ci &= ~this.context.al;
        this.context.ci ^= this.context.aI;
        // E absorbs ci. Every read of E after this point, such as the bm, ap and aq products after
        // ai changes, sees the new value.
        this.context.E ^= this.context.ci;
        this.context.ci = this.context.al | this.context.F;
        this.context.bo ^= this.context.ci;
        this.context.bu = this.context.ad & ~this.context.bo;
        this.context.bu ^= this.context.ba;
        this.context.bu = this.context.V & ~this.context.bu;
        this.context.bo |= this.context.ad;
        this.context.am = this.context.ad & ~this.context.ci;
        this.context.am ^= this.context.bi;
        this.context.am &= this.context.V;
        this.context.bi = this.context.N & this.context.al;
        this.context.bh = this.context.al & ~this.context.bh;
        this.context.bh ^= this.context.aI;
        this.context.A ^= this.context.bh;
        this.context.bh = this.context.Y & this.context.A;
        this.context.aI = this.context.I ^ this.context.A;
        this.context.H = this.context.I & this.context.A;
        this.context.cg = this.context.I & ~this.context.A;
        this.context.bk = this.context.A | this.context.cg;
        this.context.ce = this.context.A & ~this.context.I;
        this.context.aO = this.context.A | this.context.I;
        this.context.aq = this.context.N & ~this.context.al;
        this.context.aq ^= this.context.al;
        this.context.bm = this.context.aq & ~this.context.ad;
        this.context.cc &= this.context.al;
        this.context.cc ^= this.context.s;
        // O absorbs cc. cc was masked by al and toggled by s just before, so the al update must
        // precede it.
        this.context.O ^= this.context.cc;
        this.context.bt ^= this.context.al;
        this.context.aN ^= this.context.bt;
        this.context.ap ^= this.context.bt;
        this.context.ap &= this.context.V;
        this.context.ap ^= this.context.aN;
        this.context.aN = this.context.al & ~this.context.F;
        this.context.bM ^= this.context.aN;
        this.context.r ^= this.context.bM;
        this.context.W ^= this.context.r;
        this.context.bv ^= this.context.aN;
        this.context.bv &= ~this.context.ad;
        this.context.bv ^= this.context.z;
        this.context.bv &= this.context.V;
        this.context.bv ^= this.context.aZ;
        this.context.bv |= this.context.aL;
        this.context.bi ^= this.context.aN;
        this.context.bi = this.context.V & ~this.context.bi;
        this.context.bi ^= this.context.aX;
        this.context.bv ^= this.context.bi;
        // i absorbs bv, which was built from N, ad, V and aL; bv is then rebuilt for bu.
        this.context.i ^= this.context.bv;
        this.context.bv = this.context.N & this.context.aN;
        this.context.bv ^= this.context.aN;
        this.context.bv &= ~this.context.ad;
        this.context.bv ^= this.context.ci;
        this.context.bu ^= this.context.bv;
        this.context.bu &= ~this.context.aL;
        this.context.bu ^= this.context.W;
        // bu is finished with W and ag. ag is read here before it is reassigned from aK later on.
        this.context.bu ^= this.context.ag;
        this.context.b ^= this.context.aN;
        this.context.bm ^= this.context.b;
        this.context.am ^= this.context.bm;
        this.context.aN |= this.context.F;
        this.context.bm = this.context.aN ^ this.context.N;
        this.context.bm &= ~this.context.ad;
        this.context.bm ^= this.context.aq;
        this.context.bm = this.context.V & ~this.context.bm;
        this.context.bm ^= this.context.aU;
        this.context.bm |= this.context.aL;
        this.context.bm ^= this.context.ap;
        // ai absorbs bm, and bm is reused at once: (E | ai) ^ ai equals E & ~ai. With E=1100 and
        // ai=1010: 1110, then 0100.
        this.context.ai ^= this.context.bm;
        this.context.bm = this.context.E | this.context.ai;
        this.context.bm ^= this.context.ai;
        this.context.ap = this.context.ai & ~this.context.E;
        this.context.aU = this.context.ai & ~this.context.bs;
        this.context.aq = this.context.ai & ~this.context.E;
        this.context.b = this.context.E | this.context.ai;
        this.context.W = this.context.ai & ~this.context.E;
        this.context.aN = this.context.N & this.context.aN;
        this.context.aN ^= this.context.ci;
        this.context.bo ^= this.context.aN;
        this.context.bo = this.context.V & this.context.bo;
        this.context.aN = this.context.ad | this.context.aN;
        this.context.aN ^= this.context.ba;
        this.context.bo ^= this.context.aN;
        this.context.bo &= ~this.context.aL;
        this.context.bo ^= this.context.am;
        // k absorbs bo. The new k is used as a mask in the bb and c block further down.
        this.context.k ^= this.context.bo;
        this.context.az &= ~this.context.ag;
        this.context.az ^= this.context.as;
        // ab absorbs az, and az is reused as (D ^ ab) & ~L. The following products split ab
        // against D, T, bg and aA.
        this.context.ab ^= this.context.az;
        this.context.az = this.context.D ^ this.context.ab;
        this.context.az &= ~this.context.L;
        this.context.as = this.context.ab & this.context.bg;
        this.context.as &= ~this.context.L;
        this.context.bo = this.context.ab & this.context.bP;
        this.context.bo ^= this.context.aA;
        this.context.bo &= ~this.context.L;
        this.context.am = this.context.ab & this.context.aA;
        this.context.am ^= this.context.aA;
        this.context.aN = this.context.ab & ~this.context.D;
        this.context.aN &= this.context.L;
        this.context.ba = this.context.ab & ~this.context.T;
        this.context.bj ^= this.context.ba;
        this.context.bj &= this.context.aj;
        this.context.ba = this.context.ab & ~this.context.T;
        this.context.ba ^= this.context.aQ;
        this.context.bo ^= this.context.ba;
        this.context.bj ^= this.context.bo;
        this.context.bj |= this.context.h;
        this.context.bo = this.context.aR ^ this.context.ab;
        this.context.bo ^= this.context.L;
        this.context.ba = this.context.ab & ~this.context.D;
        this.context.ba ^= this.context.D;
        this.context.ci = this.context.ba & ~this.context.L;
        this.context.ci ^= this.context.aA;
        this.context.ba = this.context.L | this.context.ba;
        this.context.ba ^= this.context.ab;
        this.context.ba &= this.context.aj;
        this.context.ba ^= this.context.ci;
        this.context.bj ^= this.context.ba;
        // c absorbs bj; bj and ba are then both set to c & ~bT, and the block uses c as a mask
        // with ce, k and aI.
        this.context.c ^= this.context.bj;
        this.context.bj = this.context.c & ~this.context.bT;
        this.context.ba = this.context.c & ~this.context.bT;
        this.context.ci = this.context.cg & this.context.c;
        this.context.ci |= this.context.k;
        this.context.bv = this.context.c & ~this.context.bT;
        this.context.bv ^= this.context.c;
        this.context.bi = this.context.aI & ~this.context.c;
        this.context.aX = this.context.c & ~this.context.ce;
        this.context.aX &= ~this.context.k;
        this.context.aZ = this.context.ab & ~this.context.D;
        this.context.aZ ^= this.context.bg;
        this.context.av ^= this.context.aZ;
        this.context.av &= this.context.aj;
        this.context.aZ = this.context.ab & this.context.bg;
        this.context.aZ ^= this.context.aA;
        this.context.z = this.context.ab & this.context.T;
        this.context.aN ^= this.context.z;
        this.context.aN &= this.context.aj;
        this.context.aN ^= this.context.as;
        this.context.aN |= this.context.h;
        this.context.z |= this.context.L;
        this.context.z ^= this.context.am;
        this.context.av ^= this.context.z;
        this.context.aR = this.context.ab & this.context.aR;
        this.context.aR ^= this.context.D;
        this.context.ar ^= this.context.aR;
        this.context.ar = this.context.aj & ~this.context.ar;
        this.context.bP ^= this.context.ab;
        this.context.aR = this.context.ab & ~this.context.bg;
        this.context.aR ^= this.context.bN;
        this.context.aR = this.context.L & ~this.context.aR;
        this.context.aR ^= this.context.aZ;
        this.context.aJ ^= this.context.aR;
        this.context.aN ^= this.context.aJ;
        // e absorbs aN. Then aJ = e & A, bN = e & ~A, and z = e & ~bN, which equals e & A again:
        // with e=1100 and A=1010, bN=0100 and z=1000.
        this.context.e ^= this.context.aN;
        this.context.aN = this.context.m & this.context.e;
        this.context.aJ = this.context.e & this.context.A;
        this.context.aR = this.context.Y & this.context.aJ;
        this.context.bh ^= this.context.aJ;
        this.context.bN = this.context.e & ~this.context.A;
        this.context.z = this.context.e & ~this.context.bN;
        this.context.am = this.context.Y & ~this.context.z;
        this.context.as = this.context.Y & ~this.context.bN;
        this.context.r = this.context.Y & this.context.bN;
        this.context.bM = this.context.Y & this.context.bN;
        this.context.bt = this.context.Y & this.context.bN;
        this.context.bt ^= this.context.A;
        this.context.aR ^= this.context.bN;
        this.context.cc = this.context.Y & this.context.bN;
        this.context.bN = this.context.Y & ~this.context.bN;
        this.context.bN ^= this.context.A;
        this.context.s = this.context.Y & ~this.context.e;
        this.context.s ^= this.context.e;
        this.context.bK = this.context.A ^ this.context.e;
        this.context.as ^= this.context.bK;
        this.context.bq = this.context.Y & ~this.context.bK;
        this.context.bq ^= this.context.aJ;
        this.context.aJ = this.context.Y & this.context.bK;
        this.context.aJ ^= this.context.z;
        this.context.z = this.context.A | this.context.e;
        this.context.cc ^= this.context.z;
        this.context.am ^= this.context.z;
        this.context.bL = this.context.Y & ~this.context.e;
        this.context.bL ^= this.context.bK;
        this.context.aB = this.context.Y & ~this.context.e;
        this.context.aB ^= this.context.z;
        this.context.z = this.context.A & ~this.context.e;
        this.context.bR = this.context.Y & this.context.z;
        this.context.bM ^= this.context.z;
        this.context.bH = this.context.z | this.context.e;
        this.context.by = this.context.Y & this.context.bH;
        this.context.by ^= this.context.bK;
        this.context.bB = this.context.Y & this.context.bH;
        this.context.bB ^= this.context.A;
        this.context.bY = this.context.ab & ~this.context.aQ;
        this.context.bY ^= this.context.aA;
        this.context.bY |= this.context.L;
        this.context.bY ^= this.context.aZ;
        this.context.ar ^= this.context.bY;
        this.context.ar &= ~this.context.h;
        this.context.ar ^= this.context.av;
        // q absorbs ar. (q & ~G) ^ G equals q | G: with q=1100 and G=1010, 0100 becomes 1110. av,
        // bY and aZ take the other q and G splits.
        this.context.q ^= this.context.ar;
        this.context.ar = this.context.q & ~this.context.G;
        this.context.ar ^= this.context.G;
        this.context.av = this.context.q & ~this.context.G;
        this.context.bY = this.context.G ^ this.context.q;
        this.context.aZ = this.context.q & this.context.G;
        this.context.aQ = this.context.ab & ~this.context.aQ;
        this.context.aQ ^= this.context.bg;
        this.context.az ^= this.context.aQ;
        this.context.aQ = this.context.aj & ~this.context.az;
        this.context.aQ ^= this.context.bo;
        this.context.az = this.context.aj & this.context.az;
        this.context.bo = this.context.T ^ this.context.ab;
        this.context.bo &= ~this.context.L;
        this.context.bo ^= this.context.bP;
        this.context.az ^= this.context.bo;
        this.context.az &= ~this.context.h;
        this.context.az ^= this.context.aQ;
        // w absorbs az, and az is reused as ai | w. The next products split w, ai and E into their
        // overlapping and disjoint bits.
        this.context.w ^= this.context.az;
        this.context.az = this.context.ai | this.context.w;
        this.context.W ^= this.context.az;
        this.context.aQ = this.context.az & ~this.context.ai;
        this.context.aQ = this.context.E | this.context.aQ;
        this.context.bo = this.context.w & this.context.ai;
        this.context.bP = this.context.E | this.context.bo;
        this.context.bP ^= this.context.az;
        this.context.bg = this.context.E | this.context.bo;
        this.context.aA = this.context.ai & ~this.context.bo;
        this.context.bC = this.context.aA ^ this.context.E;
        this.context.aq ^= this.context.w;
        this.context.aE = this.context.w ^ this.context.ai;
        this.context.aD = this.context.E | this.context.aE;
        this.context.aD ^= this.context.bo;
        this.context.aY = this.context.aE & ~this.context.E;
        this.context.aY ^= this.context.az;
        this.context.az = this.context.w & ~this.context.ai;
        this.context.bg ^= this.context.az;
        this.context.ae = this.context.az & ~this.context.E;
        this.context.ae ^= this.context.ai;
        this.context.bp = this.context.az & ~this.context.E;
        this.context.az = this.context.az & ~this.context.E;
        this.context.az ^= this.context.aE;
        // aK is toggled by bQ, ORed with C and toggled by aC. X then absorbs ag & ~aK toggled by
        // bz, and aK is read again when ag is rebuilt.
        this.context.aK ^= this.context.bQ;
        this.context.aK |= this.context.C;
        this.context.aK ^= this.context.aC;
        this.context.aC = this.context.ag & ~this.context.aK;
        this.context.aC ^= this.context.bz;
        this.context.X ^= this.context.aC;
        // X is the selector for the next steps: bI, au, bU, bZ, aw, n and bV are each ORed with X
        // or masked by it before their next XOR.
        this.context.bI |= this.context.X;
        this.context.bI ^= this.context.aV;
        this.context.bI |= this.context.bE;
        this.context.au |= this.context.X;
        this.context.au ^= this.context.bx;
        this.context.bU |= this.context.X;
        this.context.bU ^= this.context.ao;
        this.context.bU &= ~this.context.bE;
        this.context.bO &= ~this.context.X;
        this.context.bO ^= this.context.aW;
        this.context.aw |= this.context.X;
        this.context.aw ^= this.context.bc;
        this.context.aw |= this.context.bE;
        this.context.aw ^= this.context.bO;
        // o absorbs aw. The new o is read right away by the aw and bO products.
        this.context.o ^= this.context.aw;
        this.context.aw = this.context.o | this.context.E;
        this.context.bO = this.context.b & ~this.context.o;
        this.context.bZ |= this.context.X;
        this.context.bZ ^= this.context.ch;
        this.context.bI ^= this.context.bZ;
        // a absorbs bI. The splits of ac by a that follow (bZ, ch, ao, bx and aV all take ac & ~a)
        // read this new a.
        this.context.a ^= this.context.bI;
        this.context.bI = this.context.G & ~this.context.a;
        this.context.bI = this.context.i & ~this.context.bI;
        this.context.bZ = this.context.ac & ~this.context.a;
        this.context.ch = this.context.ac & ~this.context.a;
        this.context.bc = this.context.ac & this.context.a;
        this.context.aW = this.context.ac & this.context.a;
        this.context.aW = this.context.E & ~this.context.aW;
        this.context.ao = this.context.ac & ~this.context.a;
        this.context.av &= this.context.a;
        this.context.bY &= ~this.context.a;
        this.context.bx = this.context.ac & ~this.context.a;
        this.context.bx &= this.context.E;
        this.context.aV = this.context.ac & ~this.context.a;
        this.context.n &= ~this.context.X;
        this.context.n ^= this.context.bX;
        this.context.n |= this.context.bE;
        this.context.n ^= this.context.au;
        // K absorbs n. n is then reused for several masks built from bb, c and k.
        this.context.K ^= this.context.n;
        this.context.bV &= ~this.context.X;
        this.context.bV ^= this.context.bw;
        this.context.bU ^= this.context.bV;
        // bb absorbs bU. The next block masks bb against ce, I, bk, aO and A, with c and k as
        // further masks.
        this.context.bb ^= this.context.bU;
        this.context.bU = this.context.bb & this.context.ce;
        this.context.bU &= ~this.context.c;
        this.context.bV = this.context.ce ^ this.context.bb;
        this.context.bV |= this.context.c;
        this.context.bw = this.context.bb & this.context.I;
        this.context.bw ^= this.context.H;
        this.context.H = this.context.bw & ~this.context.c;
        this.context.n = this.context.bb & this.context.bk;
        this.context.n |= this.context.c;
        this.context.au = this.context.bb & ~this.context.aO;
        this.context.au ^= this.context.aI;
        this.context.bi ^= this.context.au;
        this.context.bi &= ~this.context.k;
        this.context.bi ^= this.context.bU;
        this.context.bU = this.context.bb & ~this.context.I;
        this.context.bU ^= this.context.aI;
        this.context.n ^= this.context.bU;
        this.context.bU = this.context.bb & this.context.I;
        this.context.bU ^= this.context.I;
        this.context.bU |= this.context.c;
        this.context.cg = this.context.bb & this.context.cg;
        this.context.bV ^= this.context.cg;
        this.context.bV |= this.context.k;
        this.context.cg = this.context.bb & this.context.I;
        this.context.cg ^= this.context.ce;
        this.context.cg &= ~this.context.c;
        this.context.cg ^= this.context.bw;
        this.context.cg &= ~this.context.k;
        this.context.cg ^= this.context.n;
        this.context.n = this.context.c | this.context.bb;
        this.context.n = this.context.k & this.context.n;
        this.context.bw = this.context.bb & ~this.context.aI;
        this.context.bw ^= this.context.I;
        this.context.bX = this.context.c | this.context.bw;
        this.context.aC = this.context.bb & ~this.context.I;
        this.context.aC = this.context.c | this.context.aC;
        this.context.aC ^= this.context.bw;
        this.context.aO = this.context.bb & ~this.context.aO;
        this.context.aO ^= this.context.ce;
        this.context.bw = this.context.bb & this.context.ce;
        this.context.bw ^= this.context.A;
        this.context.bw |= this.context.c;
        this.context.bw ^= this.context.au;
        this.context.aX ^= this.context.bw;
        this.context.bw = this.context.bb & ~this.context.A;
        this.context.bw ^= this.context.aI;
        this.context.bU ^= this.context.bw;
        this.context.n ^= this.context.bU;
        this.context.bU = this.context.k | this.context.bU;
        this.context.bU ^= this.context.aC;
        this.context.H = this.context.bw ^ this.context.H;
        this.context.H |= this.context.k;
        this.context.H ^= this.context.aO;
        this.context.aO = this.context.bb & ~this.context.ce;
        this.context.aO ^= this.context.I;
        this.context.aO &= ~this.context.c;
        this.context.bV ^= this.context.aO;
        this.context.bk = this.context.bb & this.context.bk;
        this.context.bk ^= this.context.ce;
        this.context.bX ^= this.context.bk;
        this.context.ci ^= this.context.bX;
        // ag becomes aK with the old ag bits removed, toggled by bz, and is then folded into J.
        this.context.ag = this.context.aK & ~this.context.ag;
        this.context.ag ^= this.context.bz;
        // J drives the last block: cf, an, ax, cb, bA and ay are each ORed with J or masked by it,
        // and t, B, af and d combine with J.
        this.context.J ^= this.context.ag;
        this.context.cf |= this.context.J;
        this.context.cf ^= this.context.bD;
        this.context.cf &= this.context.R;
        this.context.an &= ~this.context.J;
        this.context.an ^= this.context.be;
        this.context.ax |= this.context.J;
        this.context.ax ^= this.context.aT;
        this.context.aT = this.context.t & ~this.context.J;
        this.context.be = this.context.t & ~this.context.aT;
        this.context.bD = this.context.d | this.context.be;
        this.context.ag = this.context.B | this.context.be;
        this.context.be = this.context.B | this.context.be;
        this.context.be = this.context.af & this.context.be;
        this.context.bz = this.context.aT & ~this.context.B;
        this.context.bz ^= this.context.aT;
        this.context.bz = this.context.af & this.context.bz;
        this.context.cb &= ~this.context.J;
        this.context.cb ^= this.context.bW;
        this.context.cf ^= this.context.cb;
        this.context.g ^= this.context.cf;
        // (g | bs) ^ bs equals g & ~bs: with g=1100 and bs=1010, 1110 becomes 0100. cb and cf then
        // both take that value masked by ai.
        this.context.cf = this.context.g | this.context.bs;
        this.context.cf ^= this.context.bs;
        this.context.cb = this.context.cf & this.context.ai;
        this.context.cf &= this.context.ai;
        this.context.bW = this.context.ai & ~this.context.g;
        this.context.bW = this.context.aa & ~this.context.bW;
        this.context.aK = this.context.g | this.context.bs;
        this.context.bX = this.context.aK & ~this.context.ai;
        this.context.aK |= this.context.ai;
        this.context.bk = this.context.J ^ this.context.B;
        this.context.bk = this.context.af & this.context.bk;
        this.context.ce = this.context.J & ~this.context.B;
        // ce toggles t by J & ~B, keeps the af-free bits, toggles t again, then is ORed with d,
        // toggled by bz and cleared where l is set.
        this.context.ce = this.context.t ^ this.context.ce;
        this.context.ce = this.context.af & ~this.context.ce;
        this.context.ce = this.context.t ^ this.context.ce;
        this.context.ce |= this.context.d;
        this.context.ce ^= this.context.bz;
        this.context.ce &= ~this.context.l;
        this.context.bA |= this.context.J;
        this.context.bA ^= this.context.ah;
        this.context.bA = this.context.R & ~this.context.bA;
        this.context.bA ^= this.context.an;
        // bF absorbs bA and then acts as a mask: bV, aX and bv lose its bits and bi and H gain
        // them before N, T, bE and H are updated.
        this.context.bF ^= this.context.bA;
        this.context.bV &= ~this.context.bF;
        this.context.bV ^= this.context.n;
        this.context.N ^= this.context.bV;
        this.context.aX &= ~this.context.bF;
        this.context.aX ^= this.context.ci;
        this.context.T ^= this.context.aX;
        this.context.aX = this.context.c & ~this.context.bF;
        this.context.bi |= this.context.bF;
        this.context.bi ^= this.context.cg;
        this.context.bE ^= this.context.bi;
        this.context.H |= this.context.bF;
        this.context.H ^= this.context.bU;
        this.context.H ^= this.context.R;
        this.context.bv &= ~this.context.bF;
        this.context.ay |= this.context.J;
        this.context.ay ^= this.context.bd;
        this.context.ay &= this.context.R;
        this.context.bd = this.context.J ^ this.context.t;
        // cd absorbs J ^ t. bU reads cd ^ af before cd is ORed with af, so bU sees the narrower
        // cd.
        this.context.cd ^= this.context.bd;
        this.context.bU = this.context.cd ^ this.context.af;
        this.context.cd |= this.context.af;
        this.context.bi = this.context.J & ~this.context.t;
        this.context.cg = this.context.bi ^ this.context.B;
        this.context.cg ^= this.context.af;
        // aP absorbs the bits of J outside t. be is rebuilt from aP, masked by d and toggled by n.
        this.context.aP ^= this.context.bi;
        this.context.be = this.context.aP ^ this.context.be;
        this.context.be &= ~this.context.d;
        this.context.ci = this.context.bi & ~this.context.B;
        this.context.bV = this.context.bi & ~this.context.B;
        this.context.bV ^= this.context.aT;
        this.context.ag ^= this.context.bi;
        this.context.n = this.context.af & ~this.context.ag;
        this.context.n ^= this.context.bV;
        this.context.be ^= this.context.n;
        this.context.ag = this.context.af & this.context.ag;
        this.context.n = this.context.J & ~this.context.B;
        this.context.n ^= this.context.aT;
        this.context.bk ^= this.context.n;
        this.context.bk &= ~this.context.d;
        this.context.n = this.context.J & ~this.context.B;
        this.context.n = this.context.af & ~this.context.n;
        this.context.bV = this.context.B | this.context.J;
        this.context.bV ^= this.context.aT;
        // The method ends with bA = bV | af. Nothing is returned; all results stay in the context
        // fields for the next call or other readers.
        this.context.bA = this.context.bV | this.context.af;
    }

    /**
     * Delegates to the private constructor, so the context field is set the same way on both
     * construction paths.
     */
    public SliceTransform(ag context, AccessMarker marker) {
        this(context);
    }

}
