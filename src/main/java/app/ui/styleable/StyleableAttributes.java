/*
 * Holds fixed tables of integer values as public static int arrays, plus int constants that name
 * positions inside those arrays. The index constants are compile-time constants. The arrays are
 * built once, by the static initializer, when the class is first initialized. A caller reads one
 * array and picks an entry from it with an index constant. Nothing in the class ties an index
 * constant to a particular array, and the class declares no methods, so all use is direct field
 * access.
 */
package app.ui.styleable;

/**
 * Every member is static, so the class is used through its name, and being final it cannot be
 * subclassed. It declares no constructor, so Java supplies the default one. An instance made that
 * way carries no state of its own and sees the same shared arrays.
 */
public final class StyleableAttributes {
    /**
     * Declared here, ahead of the index constants, but like the other array fields it is a blank
     * final whose only assignment is in the static initializer. It holds 21 entries, so 0 to 20 is
     * the valid index range for reading it.
     */
    public static final int[] ATTRS_A;
    /**
     * Each INDEX_ field is a constant variable, a static final int with a literal initializer, so
     * the Java compiler copies its value into every class that reads it. Changing a value here has
     * no effect on callers that are already compiled until they are compiled again. Reading one of
     * these fields also does not trigger this class's static initializer, unlike reading an array
     * field.
     */
    public static final int INDEX_A0 = 18;
    public static final int INDEX_A1 = 12;
    /**
     * Values repeat freely across the index constants: INDEX_A3, INDEX_C2, INDEX_D and INDEX_D3
     * are all 0. An index only means something together with the array it was chosen for. Two
     * constants with equal values may point at unrelated entries in different arrays.
     */
    public static final int INDEX_A3 = 0;
    public static final int INDEX_A4 = 7;
    public static final int INDEX_A5 = 1;
    public static final int INDEX_A6 = 37;
    public static final int INDEX_B0 = 19;
    public static final int INDEX_B1 = 13;
    public static final int INDEX_B3 = 1;
    public static final int INDEX_B4 = 8;
    public static final int INDEX_B5 = 2;
    public static final int INDEX_B6 = 38;
    public static final int INDEX_C0 = 20;
    public static final int INDEX_C1 = 14;
    public static final int INDEX_C2 = 0;
    public static final int INDEX_C4 = 9;
    public static final int INDEX_C5 = 3;
    public static final int INDEX_C6 = 39;
    /**
     * INDEX_D through INDEX_J hold 0 to 6 in steps of one. If they are used together on one array,
     * that array needs at least 7 entries, or reading at INDEX_J (6) throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int INDEX_D = 0;
    public static final int INDEX_D0 = 21;
    public static final int INDEX_D1 = 15;
    public static final int INDEX_D3 = 0;
    public static final int INDEX_D5 = 4;
    public static final int INDEX_D6 = 40;
    public static final int INDEX_E = 1;
    public static final int INDEX_E0 = 22;
    public static final int INDEX_E1 = 16;
    public static final int INDEX_E2 = 0;
    public static final int INDEX_E3 = 1;
    public static final int INDEX_E5 = 5;
    public static final int INDEX_E6 = 41;
    public static final int INDEX_F = 2;
    public static final int INDEX_F0 = 23;
    public static final int INDEX_F1 = 17;
    public static final int INDEX_F2 = 1;
    public static final int INDEX_F5 = 6;
    public static final int INDEX_F6 = 42;
    public static final int INDEX_G = 3;
    public static final int INDEX_G0 = 24;
    public static final int INDEX_G1 = 18;
    public static final int INDEX_G2 = 2;
    public static final int INDEX_G3 = 0;
    public static final int INDEX_G5 = 7;
    public static final int INDEX_G6 = 43;
    public static final int INDEX_H = 4;
    public static final int INDEX_H0 = 25;
    public static final int INDEX_H1 = 19;
    public static final int INDEX_H2 = 3;
    public static final int INDEX_H3 = 1;
    public static final int INDEX_H4 = 0;
    public static final int INDEX_H5 = 8;
    public static final int INDEX_H6 = 44;
    public static final int INDEX_I = 5;
    public static final int INDEX_I0 = 26;
    public static final int INDEX_I2 = 4;
    public static final int INDEX_I3 = 2;
    public static final int INDEX_I4 = 1;
    public static final int INDEX_I5 = 9;
    public static final int INDEX_I6 = 45;
    public static final int INDEX_J = 6;
    public static final int INDEX_J0 = 27;
    public static final int INDEX_J1 = 0;
    public static final int INDEX_J2 = 5;
    public static final int INDEX_J4 = 2;
    public static final int INDEX_J5 = 10;
    public static final int INDEX_J6 = 46;
    public static final int INDEX_K0 = 28;
    public static final int INDEX_K1 = 1;
    public static final int INDEX_K2 = 6;
    public static final int INDEX_K3 = 0;
    public static final int INDEX_K4 = 3;
    public static final int INDEX_K5 = 12;
    public static final int INDEX_K6 = 47;
    public static final int INDEX_L0 = 29;
    public static final int INDEX_L2 = 7;
    public static final int INDEX_L3 = 1;
    public static final int INDEX_L4 = 4;
    public static final int INDEX_L5 = 14;
    public static final int INDEX_L6 = 48;
    public static final int INDEX_M0 = 30;
    public static final int INDEX_M2 = 8;
    public static final int INDEX_M3 = 2;
    public static final int INDEX_M4 = 5;
    public static final int INDEX_M6 = 49;
    public static final int INDEX_N0 = 31;
    public static final int INDEX_N2 = 9;
    public static final int INDEX_N4 = 6;
    public static final int INDEX_N5 = 0;
    public static final int INDEX_N6 = 50;
    /**
     * INDEX_O through INDEX_Z run 0 to 11 with no gap, one step per letter, so INDEX_S is 4 and
     * INDEX_Z is 11. Used together on one array, that array must hold at least 12 entries for
     * INDEX_Z to be in range.
     */
    public static final int INDEX_O = 0;
    public static final int INDEX_O0 = 32;
    public static final int INDEX_O2 = 10;
    public static final int INDEX_O4 = 7;
    public static final int INDEX_O6 = 51;
    public static final int INDEX_P = 1;
    public static final int INDEX_P0 = 33;
    public static final int INDEX_P2 = 11;
    public static final int INDEX_P3 = 0;
    public static final int INDEX_P5 = 0;
    public static final int INDEX_P6 = 52;
    public static final int INDEX_Q = 2;
    public static final int INDEX_Q0 = 34;
    public static final int INDEX_Q2 = 12;
    public static final int INDEX_Q3 = 1;
    public static final int INDEX_Q5 = 1;
    public static final int INDEX_Q6 = 53;
    public static final int INDEX_R = 3;
    public static final int INDEX_R0 = 35;
    public static final int INDEX_R2 = 13;
    public static final int INDEX_R3 = 2;
    public static final int INDEX_R5 = 2;
    public static final int INDEX_R6 = 54;
    public static final int INDEX_S = 4;
    public static final int INDEX_S0 = 36;
    public static final int INDEX_S2 = 14;
    public static final int INDEX_S5 = 3;
    /**
     * The constants ending in 6 climb by one from INDEX_a6 (11) to INDEX_R6 (54), but INDEX_S6 is
     * 57, not 55. Read each constant as it stands rather than working one out from its neighbour.
     */
    public static final int INDEX_S6 = 57;
    public static final int INDEX_T = 5;
    public static final int INDEX_T0 = 37;
    public static final int INDEX_T2 = 15;
    public static final int INDEX_T5 = 4;
    public static final int INDEX_T6 = 58;
    public static final int INDEX_U = 6;
    /**
     * INDEX_T0 is 37 but INDEX_U0 is 39, another uneven step. Inserting or removing an entry in an
     * indexed array shifts every later position. Every constant pointing past that spot would then
     * have to be edited by hand, because none of them is computed.
     */
    public static final int INDEX_U0 = 39;
    public static final int INDEX_U2 = 16;
    public static final int INDEX_U5 = 5;
    public static final int INDEX_U6 = 59;
    public static final int INDEX_V = 7;
    public static final int INDEX_V0 = 40;
    public static final int INDEX_V2 = 19;
    public static final int INDEX_V5 = 6;
    public static final int INDEX_V6 = 60;
    public static final int INDEX_W = 8;
    public static final int INDEX_W0 = 41;
    public static final int INDEX_W2 = 20;
    public static final int INDEX_W5 = 7;
    public static final int INDEX_W6 = 61;
    public static final int INDEX_X = 9;
    public static final int INDEX_X1 = 0;
    public static final int INDEX_X5 = 8;
    public static final int INDEX_X6 = 62;
    public static final int INDEX_Y = 10;
    public static final int INDEX_Y0 = 0;
    public static final int INDEX_Y1 = 1;
    public static final int INDEX_Y2 = 0;
    public static final int INDEX_Y4 = 0;
    public static final int INDEX_Y5 = 9;
    public static final int INDEX_Y6 = 63;
    public static final int INDEX_Z = 11;
    public static final int INDEX_Z0 = 1;
    public static final int INDEX_Z2 = 1;
    public static final int INDEX_Z4 = 1;
    public static final int INDEX_Z5 = 10;
    public static final int INDEX_Z6 = 64;
    /**
     * INDEX_a0 is 12, the same as INDEX_u0 further down, and INDEX_b0 to INDEX_e0 match INDEX_v0
     * to INDEX_y0 (13 to 16). These are separate constants that share values, not aliases, so
     * changing one leaves the other as it was.
     */
    public static final int INDEX_a0 = 12;
    public static final int INDEX_a1 = 2;
    public static final int INDEX_a3 = 2;
    public static final int INDEX_a5 = 2;
    public static final int INDEX_a6 = 11;
    public static final int INDEX_b0 = 13;
    public static final int INDEX_b1 = 3;
    public static final int INDEX_b2 = 0;
    public static final int INDEX_b5 = 3;
    public static final int INDEX_b6 = 12;
    /**
     * INDEX_b7, INDEX_c7 and INDEX_d7 are the only index constants ending in 7, and they cover
     * positions 0 to 2. An array used with all three needs at least 3 entries.
     */
    public static final int INDEX_b7 = 0;
    public static final int INDEX_c0 = 14;
    public static final int INDEX_c1 = 4;
    public static final int INDEX_c3 = 1;
    public static final int INDEX_c5 = 4;
    public static final int INDEX_c6 = 13;
    public static final int INDEX_c7 = 1;
    public static final int INDEX_d0 = 15;
    public static final int INDEX_d1 = 5;
    public static final int INDEX_d2 = 1;
    public static final int INDEX_d3 = 2;
    public static final int INDEX_d5 = 5;
    public static final int INDEX_d6 = 14;
    public static final int INDEX_d7 = 2;
    public static final int INDEX_e0 = 16;
    public static final int INDEX_e1 = 6;
    public static final int INDEX_e2 = 2;
    public static final int INDEX_e3 = 3;
    public static final int INDEX_e5 = 6;
    public static final int INDEX_e6 = 15;
    public static final int INDEX_f3 = 4;
    public static final int INDEX_f5 = 7;
    public static final int INDEX_f6 = 16;
    public static final int INDEX_g3 = 6;
    public static final int INDEX_g5 = 8;
    public static final int INDEX_g6 = 17;
    public static final int INDEX_h1 = 0;
    public static final int INDEX_h3 = 7;
    public static final int INDEX_h5 = 9;
    public static final int INDEX_h6 = 18;
    /**
     * INDEX_i0 through INDEX_z0 count up from 0 to 17, and INDEX_A0 (18) continues the count
     * without a gap up to INDEX_T0 (37). Used on one array, INDEX_T0 needs at least 38 entries
     * there.
     */
    public static final int INDEX_i0 = 0;
    public static final int INDEX_i1 = 1;
    public static final int INDEX_i2 = 0;
    public static final int INDEX_i3 = 8;
    public static final int INDEX_i5 = 10;
    public static final int INDEX_i6 = 19;
    public static final int INDEX_j0 = 1;
    public static final int INDEX_j2 = 1;
    public static final int INDEX_j3 = 9;
    public static final int INDEX_j5 = 11;
    public static final int INDEX_j6 = 20;
    public static final int INDEX_k0 = 2;
    public static final int INDEX_k1 = 0;
    public static final int INDEX_k2 = 2;
    public static final int INDEX_k4 = 0;
    public static final int INDEX_k5 = 14;
    public static final int INDEX_k6 = 21;
    /**
     * INDEX_l through INDEX_s run 0 to 7, while INDEX_v and INDEX_w restart at 0 and 1. The
     * single-letter constants therefore form several short, independent runs rather than one
     * sequence.
     */
    public static final int INDEX_l = 0;
    public static final int INDEX_l0 = 3;
    public static final int INDEX_l1 = 1;
    public static final int INDEX_l3 = 0;
    public static final int INDEX_l5 = 15;
    public static final int INDEX_l6 = 22;
    public static final int INDEX_m = 1;
    public static final int INDEX_m0 = 4;
    public static final int INDEX_m1 = 2;
    public static final int INDEX_m3 = 1;
    public static final int INDEX_m5 = 16;
    public static final int INDEX_m6 = 23;
    public static final int INDEX_n = 2;
    public static final int INDEX_n0 = 5;
    public static final int INDEX_n3 = 2;
    public static final int INDEX_n5 = 17;
    public static final int INDEX_n6 = 24;
    public static final int INDEX_o = 3;
    public static final int INDEX_o0 = 6;
    public static final int INDEX_o1 = 0;
    public static final int INDEX_o3 = 3;
    public static final int INDEX_o5 = 18;
    public static final int INDEX_o6 = 25;
    public static final int INDEX_p = 4;
    public static final int INDEX_p0 = 7;
    public static final int INDEX_p1 = 1;
    public static final int INDEX_p3 = 4;
    public static final int INDEX_p5 = 19;
    public static final int INDEX_p6 = 26;
    public static final int INDEX_q = 5;
    public static final int INDEX_q0 = 8;
    public static final int INDEX_q1 = 2;
    public static final int INDEX_q3 = 5;
    public static final int INDEX_q4 = 0;
    public static final int INDEX_q5 = 20;
    public static final int INDEX_q6 = 27;
    public static final int INDEX_r = 6;
    public static final int INDEX_r0 = 9;
    public static final int INDEX_r1 = 3;
    public static final int INDEX_r3 = 6;
    public static final int INDEX_r5 = 21;
    public static final int INDEX_r6 = 28;
    public static final int INDEX_s = 7;
    public static final int INDEX_s0 = 10;
    public static final int INDEX_s1 = 4;
    public static final int INDEX_s3 = 7;
    public static final int INDEX_s5 = 22;
    public static final int INDEX_s6 = 29;
    public static final int INDEX_t0 = 11;
    public static final int INDEX_t1 = 5;
    public static final int INDEX_t3 = 8;
    public static final int INDEX_t4 = 0;
    public static final int INDEX_t5 = 23;
    public static final int INDEX_t6 = 30;
    public static final int INDEX_u0 = 12;
    public static final int INDEX_u1 = 6;
    public static final int INDEX_u3 = 9;
    public static final int INDEX_u4 = 1;
    public static final int INDEX_u5 = 24;
    public static final int INDEX_u6 = 31;
    public static final int INDEX_v = 0;
    public static final int INDEX_v0 = 13;
    public static final int INDEX_v1 = 7;
    public static final int INDEX_v4 = 2;
    public static final int INDEX_v5 = 25;
    public static final int INDEX_v6 = 32;
    public static final int INDEX_w = 1;
    public static final int INDEX_w0 = 14;
    public static final int INDEX_w1 = 8;
    public static final int INDEX_w4 = 3;
    public static final int INDEX_w5 = 26;
    public static final int INDEX_w6 = 33;
    public static final int INDEX_x0 = 15;
    public static final int INDEX_x1 = 9;
    public static final int INDEX_x3 = 0;
    public static final int INDEX_x4 = 4;
    public static final int INDEX_x5 = 27;
    public static final int INDEX_x6 = 34;
    public static final int INDEX_y0 = 16;
    public static final int INDEX_y1 = 10;
    public static final int INDEX_y3 = 1;
    public static final int INDEX_y4 = 5;
    public static final int INDEX_y6 = 35;
    public static final int INDEX_z0 = 17;
    public static final int INDEX_z1 = 11;
    public static final int INDEX_z4 = 6;
    /**
     * INDEX_z5 is 0, as are INDEX_N5 and INDEX_P5, while INDEX_Q5 is 1. Several constants in this
     * group therefore all address the first entry of whatever array they are applied to.
     */
    public static final int INDEX_z5 = 0;
    public static final int INDEX_z6 = 36;
    /**
     * The array fields from here down are blank finals. Each must be assigned exactly once, in the
     * static initializer, or the class fails to compile. final fixes only the reference, so the
     * elements can still be written. Any such write would be seen by every reader in the program,
     * since all share the one array object, so the contents are to be treated as read-only.
     */
    public static final int[] ATTRS_B;
    public static final int[] ATTRS_C;
    public static final int[] ATTRS_K;
    public static final int[] ATTRS_L;
    public static final int[] ATTRS_M;
    public static final int[] ATTRS_N;
    public static final int[] ATTRS_A2;
    public static final int[] ATTRS_B2;
    public static final int[] ATTRS_C3;
    public static final int[] ATTRS_D2;
    public static final int[] ATTRS_D4;
    public static final int[] ATTRS_E4;
    public static final int[] ATTRS_F3;
    public static final int[] ATTRS_F4;
    public static final int[] ATTRS_G4;
    public static final int[] ATTRS_I1;
    public static final int[] ATTRS_J3;
    public static final int[] ATTRS_L1;
    public static final int[] ATTRS_M1;
    public static final int[] ATTRS_M5;
    public static final int[] ATTRS_N1;
    public static final int[] ATTRS_N3;
    public static final int[] ATTRS_O1;
    public static final int[] ATTRS_O3;
    public static final int[] ATTRS_O5;
    public static final int[] ATTRS_P1;
    public static final int[] ATTRS_P4;
    public static final int[] ATTRS_Q1;
    public static final int[] ATTRS_Q4;
    public static final int[] ATTRS_R1;
    public static final int[] ATTRS_R4;
    public static final int[] ATTRS_S1;
    public static final int[] ATTRS_S3;
    public static final int[] ATTRS_S4;
    public static final int[] ATTRS_T1;
    public static final int[] ATTRS_T3;
    public static final int[] ATTRS_T4;
    public static final int[] ATTRS_U1;
    public static final int[] ATTRS_U3;
    public static final int[] ATTRS_U4;
    public static final int[] ATTRS_V1;
    public static final int[] ATTRS_V3;
    public static final int[] ATTRS_V4;
    public static final int[] ATTRS_W1;
    public static final int[] ATTRS_W3;
    public static final int[] ATTRS_W4;
    public static final int[] ATTRS_X0;
    public static final int[] ATTRS_X2;
    public static final int[] ATTRS_X3;
    public static final int[] ATTRS_X4;
    public static final int[] ATTRS_Y3;
    public static final int[] ATTRS_Z1;
    public static final int[] ATTRS_Z3;
    /**
     * ATTRS_a is declared here among the lower-case names but is assigned first in the static
     * initializer. Declaration order and assignment order are independent because no initializer
     * reads another array field.
     */
    public static final int[] ATTRS_a;
    public static final int[] ATTRS_a2;
    public static final int[] ATTRS_a4;
    public static final int[] ATTRS_a7;
    public static final int[] ATTRS_b;
    public static final int[] ATTRS_b3;
    public static final int[] ATTRS_b4;
    public static final int[] ATTRS_c;
    public static final int[] ATTRS_c2;
    public static final int[] ATTRS_c4;
    public static final int[] ATTRS_d;
    public static final int[] ATTRS_d4;
    public static final int[] ATTRS_e;
    public static final int[] ATTRS_e4;
    public static final int[] ATTRS_e7;
    public static final int[] ATTRS_f;
    public static final int[] ATTRS_f0;
    public static final int[] ATTRS_f1;
    public static final int[] ATTRS_f2;
    public static final int[] ATTRS_f4;
    public static final int[] ATTRS_f7;
    public static final int[] ATTRS_g;
    public static final int[] ATTRS_g0;
    public static final int[] ATTRS_g1;
    public static final int[] ATTRS_g2;
    public static final int[] ATTRS_g4;
    public static final int[] ATTRS_g7;
    public static final int[] ATTRS_h;
    public static final int[] ATTRS_h0;
    public static final int[] ATTRS_h2;
    public static final int[] ATTRS_h4;
    public static final int[] ATTRS_h7;
    public static final int[] ATTRS_i;
    public static final int[] ATTRS_i4;
    public static final int[] ATTRS_i7;
    public static final int[] ATTRS_j;
    public static final int[] ATTRS_j1;
    public static final int[] ATTRS_j4;
    public static final int[] ATTRS_j7;
    public static final int[] ATTRS_k;
    public static final int[] ATTRS_k3;
    public static final int[] ATTRS_k7;
    public static final int[] ATTRS_l2;
    public static final int[] ATTRS_l4;
    public static final int[] ATTRS_l7;
    public static final int[] ATTRS_m2;
    public static final int[] ATTRS_m4;
    public static final int[] ATTRS_m7;
    public static final int[] ATTRS_n1;
    public static final int[] ATTRS_n2;
    public static final int[] ATTRS_n4;
    public static final int[] ATTRS_o2;
    public static final int[] ATTRS_o4;
    public static final int[] ATTRS_p2;
    public static final int[] ATTRS_p4;
    public static final int[] ATTRS_q2;
    public static final int[] ATTRS_r2;
    public static final int[] ATTRS_r4;
    public static final int[] ATTRS_s2;
    public static final int[] ATTRS_s4;
    public static final int[] ATTRS_t;
    public static final int[] ATTRS_t2;
    public static final int[] ATTRS_u;
    public static final int[] ATTRS_u2;
    public static final int[] ATTRS_v2;
    public static final int[] ATTRS_v3;
    public static final int[] ATTRS_w2;
    public static final int[] ATTRS_w3;
    public static final int[] ATTRS_x;
    public static final int[] ATTRS_x2;
    public static final int[] ATTRS_y;
    public static final int[] ATTRS_y2;
    public static final int[] ATTRS_y5;
    public static final int[] ATTRS_z;
    public static final int[] ATTRS_z2;
    public static final int[] ATTRS_z3;

    static {
        // The static initializer runs once, when the class is first initialized, and other threads
        // wait until it completes before they can read the arrays. ATTRS_a has 29 entries, valid
        // positions 0 to 28. Its values rise from first to last, so inserting a value in that
        // order shifts every later entry by one. If an initializer ever reads another array field,
        // that field must be assigned above it, or the compiler rejects the read.
        ATTRS_a = new int[]{2130968667, 2130968674, 2130968675, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961,
                2130968962, 2130969023, 2130969047, 2130969048, 2130969079, 2130969208, 2130969215, 2130969225,
                2130969226, 2130969238, 2130969261, 2130969299, 2130969459, 2130969608, 2130969669, 2130969677,
                2130969678, 2130969919, 2130969923, 2130970055, 2130970067};
        // ATTRS_b holds one value, so 0 is its only valid index. The same holds for the other
        // one-element arrays, such as ATTRS_c, ATTRS_M, ATTRS_f0, ATTRS_h4 and ATTRS_l7.
        ATTRS_b = new int[]{16842931};
        ATTRS_c = new int[]{16843071};
        // ATTRS_d is empty, with length 0, so any index, including 0, throws
        // ArrayIndexOutOfBoundsException, while a loop over it runs zero times. Code reading it
        // must check the length first or not index it at all.
        ATTRS_d = new int[0];
        // ATTRS_e shares values with ATTRS_a, but not always at the same positions. 2130968667 and
        // 2130968674 lead both arrays at 0 and 1, yet 2130969208 is entry 3 here and entry 13 in
        // ATTRS_a. An index chosen for one array cannot be reused on the other.
        ATTRS_e = new int[]{2130968667, 2130968674, 2130968905, 2130969208, 2130969923, 2130970067};
        ATTRS_f = new int[]{2130969115, 2130969276};
        ATTRS_g = new int[]{16842994, 2130968732, 2130968733, 2130969442, 2130969443, 2130969602, 2130969792, 2130969806};
        // ATTRS_h and ATTRS_R4 list the same six values in the same order, yet each comes from its
        // own new int[] expression, so they are two distinct objects. Comparing them with == gives
        // false while Arrays.equals gives true, and a write into one would not show in the other.
        ATTRS_h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        // ATTRS_i ends with 16843161, ATTRS_j starts with it and ATTRS_S4 holds only that value.
        // The same value therefore lies at position 1, 0 and 0 of these three arrays.
        ATTRS_i = new int[]{16842960, 16843161};
        ATTRS_j = new int[]{16843161, 16843849, 16843850, 16843851};
        // The value 2130969079 is entry 3 in ATTRS_k, entry 1 in ATTRS_L and entry 12 in ATTRS_a,
        // which is why each array needs its own indexes.
        ATTRS_k = new int[]{16842964, 16843919, 16844096, 2130969079, 2130969116, 2130969429, 2130969430, 2130969912};
        ATTRS_t = new int[]{2130969906, 2130969907, 2130969909, 2130969910};
        ATTRS_u = new int[]{2130969417, 2130969418};
        ATTRS_x = new int[]{16843033, 2130969833, 2130970053, 2130970054};
        ATTRS_y = new int[]{16843074, 2130970048, 2130970049, 2130970050};
        ATTRS_z = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        // ATTRS_A starts with 16842804, the same first value as ATTRS_z, ATTRS_h0, ATTRS_J3,
        // ATTRS_a7 and ATTRS_f7. Position 0 of each of these yields that value, while their later
        // positions diverge.
        ATTRS_A = new int[]{16842804, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130969062, 2130969063,
                2130969064, 2130969065, 2130969067, 2130969068, 2130969069, 2130969070, 2130969146, 2130969170,
                2130969179, 2130969329, 2130969433, 2130969980, 2130970014};
        // ATTRS_B has 127 entries, so valid positions run from 0 to 126. Entries are written eight
        // to a line, except the first two framework-range values share the opening line with six
        // others, so counting lines times eight gives the position of a line's first entry: the
        // line starting 2130968584 begins at position 8.
        ATTRS_B = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
                2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
                2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
                2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
                2130968609, 2130968610, 2130968614, 2130968617, 2130968618, 2130968619, 2130968620, 2130968649,
                2130968703, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968735, 2130968736,
                2130968805, 2130968814, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928,
                2130968929, 2130968936, 2130968937, 2130968944, 2130968973, 2130969044, 2130969045, 2130969046,
                2130969052, 2130969054, 2130969072, 2130969073, 2130969076, 2130969077, 2130969078, 2130969225,
                2130969251, 2130969438, 2130969439, 2130969440, 2130969441, 2130969444, 2130969445, 2130969446,
                2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969639, 2130969640,
                2130969641, 2130969668, 2130969670, 2130969693, 2130969697, 2130969698, 2130969699, 2130969744,
                2130969745, 2130969746, 2130969747, 2130969825, 2130969826, 2130969935, 2130969991, 2130969993,
                2130969994, 2130969995, 2130969997, 2130969998, 2130969999, 2130970000, 2130970008, 2130970009,
                2130970071, 2130970072, 2130970073, 2130970074, 2130970147, 2130970165, 2130970166, 2130970167,
                2130970168, 2130970169, 2130970170, 2130970171, 2130970172, 2130970173, 2130970174};
        ATTRS_C = new int[]{2130968668, 2130968678, 2130968680, 2130969227, 2130969522, 2130969615, 2130970131};
        ATTRS_K = new int[]{16843065, 2130969213, 2130969263, 2130969561, 2130969782, 2130969784, 2130970086, 2130970089, 2130970091};
        // ATTRS_L ends with 2130969632, 2130969634 and 2130969635 at positions 8 to 10. ATTRS_N
        // holds the same three at positions 12 to 14, followed by 2130969638, and ATTRS_o2 is
        // exactly those four values in that order.
        ATTRS_L = new int[]{2130968676, 2130969079, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969216, 2130969632, 2130969634, 2130969635};
        ATTRS_M = new int[]{2130969294};
        // ATTRS_N has 18 entries. Its last two, 2130969756 and 2130969759 at positions 16 and 17,
        // are the whole of ATTRS_C3.
        ATTRS_N = new int[]{16843039, 16843840, 2130968676, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968695, 2130968696, 2130968697, 2130969198, 2130969632, 2130969634, 2130969635, 2130969638, 2130969756, 2130969759};
        ATTRS_f0 = new int[]{2130968624};
        ATTRS_g0 = new int[]{16843071, 16843072, 2130968741, 2130968742, 2130968743, 2130968745, 2130968746, 2130968747, 2130968963, 2130968964, 2130968966, 2130968967, 2130968969};
        // ATTRS_h0 holds 42 entries, positions 0 to 41. Seven values below 16843300 come first,
        // then the larger ones in rising order.
        ATTRS_h0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968808, 2130968809, 2130968812, 2130968813, 2130968815, 2130968816, 2130968817, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968830, 2130968831, 2130968832, 2130968834, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130969107, 2130969214, 2130969239, 2130969243, 2130969723, 2130969756, 2130969759, 2130969789, 2130970010, 2130970025};
        ATTRS_X0 = new int[]{2130968807, 2130968826, 2130968827, 2130968828, 2130969751, 2130969807, 2130969808};
        ATTRS_f1 = new int[]{2130969264, 2130969266, 2130969271};
        ATTRS_g1 = new int[]{2130968894, 2130968897};
        ATTRS_j1 = new int[]{2130968895, 2130969514, 2130969752};
        ATTRS_n1 = new int[]{2130968919, 2130968920, 2130968970, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969131, 2130969181, 2130969526, 2130969730, 2130969732, 2130969913, 2130970055, 2130970057, 2130970058, 2130970070};
        ATTRS_I1 = new int[]{2130969339, 2130969340};
        ATTRS_L1 = new int[]{16843173, 16843551, 2130968625};
        ATTRS_M1 = new int[]{16843015, 2130968730, 2130968737, 2130968738};
        // ATTRS_N1 has 123 entries. It shares a long run of values with ATTRS_O1 and ATTRS_Q1, but
        // different values come before that run in each. For example, 2130969150 is at position 36
        // here, 37 in ATTRS_O1 and 40 in ATTRS_Q1.
        ATTRS_N1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968631,
                2130968684, 2130968685, 2130968686, 2130968804, 2130968952, 2130968953, 2130969061, 2130969150,
                2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158,
                2130969159, 2130969160, 2130969161, 2130969162, 2130969164, 2130969165, 2130969166, 2130969167,
                2130969168, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347,
                2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355,
                2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363,
                2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371,
                2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379,
                2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969388,
                2130969389, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399,
                2130969403, 2130969423, 2130969596, 2130969597, 2130969647, 2130969655, 2130969666, 2130969680,
                2130969681, 2130969682, 2130970094, 2130970096, 2130970098, 2130970154};
        ATTRS_O1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968684, 2130968685, 2130968686,
                2130968804, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968949, 2130968952,
                2130968953, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156,
                2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969164, 2130969165,
                2130969166, 2130969167, 2130969168, 2130969331, 2130969341, 2130969342, 2130969343, 2130969344,
                2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352,
                2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360,
                2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368,
                2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376,
                2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384,
                2130969385, 2130969386, 2130969388, 2130969389, 2130969393, 2130969394, 2130969395, 2130969396,
                2130969397, 2130969398, 2130969399, 2130969403, 2130969415, 2130969423};
        ATTRS_P1 = new int[]{2130968955, 2130969659};
        // The shared run is not identical across the three arrays. 2130969359 and 2130969382
        // appear in ATTRS_N1 and ATTRS_O1 but not here, so every position after them in ATTRS_Q1
        // differs again from the other two. A list copied between these arrays must be compared
        // value by value, not assumed equal.
        ATTRS_Q1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968630, 2130968631, 2130968684, 2130968685, 2130968686, 2130968804, 2130968948, 2130968952,
                2130968953, 2130969041, 2130969061, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154,
                2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162,
                2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969341, 2130969342, 2130969343,
                2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351,
                2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969360,
                2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368,
                2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376,
                2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969383, 2130969384, 2130969385,
                2130969386, 2130969388, 2130969389, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397,
                2130969398, 2130969399, 2130969403, 2130969423, 2130969596, 2130969597, 2130969647, 2130969655,
                2130969666, 2130969682, 2130970096, 2130970098};
        ATTRS_R1 = new int[]{2130969325, 2130969911};
        ATTRS_S1 = new int[]{16842931, 2130969335, 2130969336, 2130969338, 2130969387, 2130969401, 2130969402};
        ATTRS_T1 = new int[]{2130968647, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969024, 2130969025, 2130969026, 2130969551};
        ATTRS_U1 = new int[]{2130968645, 2130968646, 2130968681, 2130968922, 2130969066, 2130969197, 2130969824, 2130970034};
        ATTRS_V1 = new int[]{2130968918, 2130969079, 2130969127, 2130969214, 2130969789, 2130969804};
        ATTRS_W1 = new int[]{2130968687, 2130968688};
        ATTRS_Z1 = new int[]{16842766, 2130968676, 2130968677, 2130968702, 2130969079, 2130969107, 2130969137, 2130969138, 2130969214, 2130969229, 2130969524, 2130969675, 2130969723, 2130969756, 2130969759, 2130969789, 2130970124};
        // ATTRS_a2 holds only 2130968687, which is also the first of the two values in ATTRS_W1,
        // so position 0 reads the same value from both arrays.
        ATTRS_a2 = new int[]{2130968687};
        ATTRS_c2 = new int[]{2130969228, 2130969308, 2130969435, 2130970132};
        ATTRS_f2 = new int[]{2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177};
        ATTRS_g2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969169, 2130969178, 2130969179, 2130969180, 2130970104};
        ATTRS_h2 = new int[]{16843017, 16843264, 2130969183};
        ATTRS_l2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        ATTRS_m2 = new int[]{16843173, 16844052};
        ATTRS_n2 = new int[]{2130968627, 2130968698, 2130968723, 2130968972, 2130969000, 2130969253, 2130969254, 2130969255, 2130969256, 2130969630, 2130969725, 2130969726, 2130969727, 2130970157};
        // ATTRS_o2 repeats positions 12 to 15 of ATTRS_N as a separate four-entry array, so the
        // same values are found at 0 to 3 here.
        ATTRS_o2 = new int[]{2130969632, 2130969634, 2130969635, 2130969638};
        ATTRS_p2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969014, 2130969184, 2130969596, 2130969598, 2130970094, 2130970096, 2130970098};
        ATTRS_q2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969014, 2130969184, 2130969596, 2130969598, 2130970096, 2130970098, 2130970160, 2130970161, 2130970162, 2130970163, 2130970164};
        ATTRS_r2 = new int[]{2130969014, 2130969061, 2130969184, 2130969317, 2130969598, 2130969647, 2130969650, 2130969651, 2130969652, 2130969653, 2130969816, 2130970096};
        // ATTRS_q2 and ATTRS_s2 agree on their first 16 values and then differ. ATTRS_q2[16] is
        // 2130970160, while ATTRS_s2[16] is 2130970159 and ATTRS_s2[17] is 2130970160, so the same
        // value sits one place later in ATTRS_s2.
        ATTRS_s2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969014, 2130969184, 2130969596, 2130969598, 2130970096, 2130970098, 2130970159, 2130970160, 2130970161, 2130970162, 2130970163};
        ATTRS_t2 = new int[]{2130969184, 2130969598, 2130969599, 2130969600, 2130969618, 2130969620, 2130969621, 2130970100, 2130970101, 2130970102, 2130970150, 2130970151, 2130970152};
        ATTRS_u2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130968684, 2130968685, 2130968686, 2130968804, 2130968952, 2130968953, 2130969341, 2130969342,
                2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350,
                2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358,
                2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366,
                2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374,
                2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383,
                2130969384, 2130969385, 2130969386, 2130969388, 2130969389, 2130969393, 2130969394, 2130969395,
                2130969396, 2130969397, 2130969398, 2130969399, 2130969403, 2130969423, 2130969523, 2130969529,
                2130969560, 2130969564};
        ATTRS_v2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969048, 2130969053, 2130969532, 2130969788};
        ATTRS_w2 = new int[]{16842931, 16842996, 16842997, 16843137};
        ATTRS_x2 = new int[]{2130969260, 2130969265};
        ATTRS_y2 = new int[]{16843436, 16843437};
        ATTRS_z2 = new int[]{2130968669, 2130968670, 2130968671, 2130968672};
        ATTRS_A2 = new int[]{2130969491, 2130969492, 2130969493, 2130969494, 2130969495};
        // ATTRS_B2's only value, 16843296, is also entry 2 of ATTRS_r4.
        ATTRS_B2 = new int[]{16843296};
        ATTRS_D2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968676, 2130968677, 2130968982, 2130969079, 2130969238, 2130969240, 2130969241, 2130969242, 2130969244, 2130969245, 2130969723, 2130969756, 2130969759, 2130969914, 2130969915};
        ATTRS_X2 = new int[]{2130968806, 2130969751, 2130969808};
        ATTRS_b3 = new int[]{16843277, 2130969031, 2130969032, 2130969033, 2130969034, 2130969613, 2130969696, 2130970177, 2130970178, 2130970179};
        ATTRS_k3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969292, 2130969301, 2130969302, 2130969309, 2130969310, 2130969314};
        ATTRS_v3 = new int[]{16843237, 2130968744, 2130968808, 2130968810, 2130968811, 2130968812, 2130969723, 2130969756, 2130969759, 2130969908, 2130969914, 2130969915};
        // ATTRS_w3 and ATTRS_z3 hold the same two values in the same order, but are separate
        // arrays with separate contents, like ATTRS_h and ATTRS_R4. Their second value,
        // 2130970125, is also the single value of ATTRS_V4.
        ATTRS_w3 = new int[]{2130968737, 2130970125};
        ATTRS_z3 = new int[]{2130968737, 2130970125};
        // ATTRS_C3's pair, 2130969756 followed by 2130969759, also appears side by side in
        // ATTRS_N, ATTRS_h0, ATTRS_Z1, ATTRS_D2, ATTRS_v3, ATTRS_d4, ATTRS_D4 and ATTRS_O5, each
        // time at its own positions.
        ATTRS_C3 = new int[]{2130969756, 2130969759};
        ATTRS_F3 = new int[]{16843958, 16844159, 2130969433};
        // ATTRS_F3 and ATTRS_J3 differ only at position 0. Positions 1 and 2 read 16844159 and
        // 2130969433 from either array.
        ATTRS_J3 = new int[]{16842804, 16844159, 2130969433};
        ATTRS_N3 = new int[]{2130968896, 2130969318};
        ATTRS_O3 = new int[]{2130969607, 2130969920, 2130970056};
        ATTRS_S3 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        ATTRS_T3 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968626, 2130968956, 2130969244, 2130969245, 2130969617, 2130969783, 2130970076};
        ATTRS_U3 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969674, 2130969917};
        ATTRS_V3 = new int[]{2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572};
        ATTRS_W3 = new int[]{2130968630, 2130968631, 2130969061, 2130969595, 2130969597, 2130969647, 2130969680, 2130969681, 2130969682, 2130970096};
        ATTRS_X3 = new int[]{2130969619, 2130969622};
        ATTRS_Y3 = new int[]{2130968636, 2130969013, 2130969331, 2130969573, 2130969596, 2130969790};
        ATTRS_Z3 = new int[]{2130969035, 2130969332};
        ATTRS_a4 = new int[]{2130969977, 2130969978, 2130969979};
        ATTRS_b4 = new int[]{2130968676, 2130969079, 2130969291, 2130969296, 2130969297, 2130969300, 2130969312, 2130969313, 2130969314, 2130969328, 2130969549};
        ATTRS_c4 = new int[]{2130969207, 2130969550};
        ATTRS_d4 = new int[]{16842964, 16842973, 16843039, 2130969079, 2130969207, 2130969291, 2130969293, 2130969295, 2130969296, 2130969297, 2130969298, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969311, 2130969314, 2130969549, 2130969756, 2130969759};
        ATTRS_e4 = new int[]{2130968892, 2130969976};
        ATTRS_f4 = new int[]{2130968648, 2130969058, 2130969059, 2130969060, 2130969432, 2130969519, 2130969527, 2130969601, 2130969611, 2130969624, 2130969724, 2130969828, 2130969829, 2130969830, 2130969831, 2130969832, 2130970081, 2130970082, 2130970083};
        ATTRS_g4 = new int[]{16843126, 16843465, 2130969629};
        ATTRS_h4 = new int[]{2130969905};
        ATTRS_i4 = new int[]{16842972, 16843551, 2130969375, 2130969596, 2130970154};
        ATTRS_j4 = new int[]{2130969514};
        ATTRS_l4 = new int[]{2130969562, 2130970130};
        ATTRS_m4 = new int[]{2130969631, 2130969637};
        ATTRS_n4 = new int[]{16842948, 16842987, 16842993, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969333, 2130969717, 2130969823, 2130969894};
        ATTRS_o4 = new int[]{2130969277};
        ATTRS_p4 = new int[]{2130968694};
        ATTRS_r4 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968898, 2130968947, 2130969036, 2130969200, 2130969246, 2130969330, 2130969683, 2130969684, 2130969742, 2130969743, 2130969918, 2130969927, 2130970155};
        ATTRS_s4 = new int[]{2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987};
        ATTRS_D4 = new int[]{2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130969756, 2130969759, 2130969914, 2130969915};
        ATTRS_E4 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969205, 2130969206, 2130969326, 2130969327, 2130970036, 2130970037, 2130970038, 2130970039, 2130970040, 2130970045, 2130970046, 2130970047, 2130970051, 2130970086, 2130970087, 2130970088, 2130970090};
        ATTRS_F4 = new int[]{2130969818, 2130969819, 2130969820};
        ATTRS_G4 = new int[]{16843039, 2130968612, 2130968632, 2130968673, 2130968676, 2130968677, 2130969079, 2130969520};
        ATTRS_P4 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969669};
        ATTRS_Q4 = new int[]{16842960, 2130968954};
        ATTRS_R4 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        ATTRS_S4 = new int[]{16843161};
        ATTRS_T4 = new int[]{2130969037};
        ATTRS_U4 = new int[]{16843044, 16843045, 16843074, 2130969791, 2130969827, 2130969933, 2130969934, 2130969936, 2130970041, 2130970042, 2130970043, 2130970085, 2130970092, 2130970093};
        ATTRS_V4 = new int[]{2130970125};
        ATTRS_W4 = new int[]{16842754, 16842994, 16843087};
        // ATTRS_X4 has 29 entries. Its values step by one from 2130969937 to 2130969961 and then
        // jump to 2130969963, so the array cannot be rebuilt from a start value and a length.
        ATTRS_X4 = new int[]{2130969937, 2130969938, 2130969939, 2130969940, 2130969941, 2130969942, 2130969943, 2130969944, 2130969945, 2130969946, 2130969947, 2130969948, 2130969949, 2130969950, 2130969951, 2130969952, 2130969953, 2130969954, 2130969955, 2130969956, 2130969957, 2130969958, 2130969959, 2130969960, 2130969961, 2130969963, 2130969964, 2130969965, 2130969966};
        // ATTRS_y5 has 16 entries. Its last four, at positions 12 to 15, are 2130969170,
        // 2130969179, 2130969980 and 2130970014, which sit at positions 15, 16, 19 and 20 of
        // ATTRS_A.
        ATTRS_y5 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969170, 2130969179, 2130969980, 2130970014};
        ATTRS_M5 = new int[]{2130970012};
        ATTRS_O5 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969117, 2130969209, 2130969210, 2130969211, 2130969212, 2130969221, 2130969222, 2130969223, 2130969224, 2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969656, 2130969657, 2130969658, 2130969671, 2130969672, 2130969673, 2130969756, 2130969759, 2130969899, 2130969900, 2130969901, 2130969902, 2130969903, 2130969924, 2130969925, 2130969926};
        ATTRS_a7 = new int[]{16842804, 2130969105, 2130969106};
        // ATTRS_e7 and ATTRS_a share the rising run 2130968957 to 2130968962, here at positions 5
        // to 10 and in ATTRS_a at 3 to 8. Likewise 2130969459 is entry 11 here and entry 20 there.
        ATTRS_e7 = new int[]{16842927, 16843072, 2130968731, 2130968914, 2130968915, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130969459, 2130969460, 2130969521, 2130969549, 2130969605, 2130969606, 2130969669, 2130969919, 2130969921, 2130969922, 2130970055, 2130970059, 2130970060, 2130970061, 2130970062, 2130970063, 2130970064, 2130970065, 2130970066};
        ATTRS_f7 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968676};
        // ATTRS_g7 starts at 16843552, one step into the values that open ATTRS_p2, so ATTRS_g7[0]
        // equals ATTRS_p2[1]. The offset of one does not hold for the whole array: ATTRS_g7 ends
        // with 2130970094, which is entry 16 of ATTRS_p2, not entry 12.
        ATTRS_g7 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130970094};
        ATTRS_h7 = new int[]{16842960, 2130968657, 2130968950, 2130968951, 2130969074, 2130969332, 2130969593, 2130969647, 2130969895, 2130970095, 2130970097};
        ATTRS_i7 = new int[]{2130968954, 2130969709, 2130969710, 2130969711, 2130969712};
        ATTRS_j7 = new int[]{16842752, 16842970, 2130969633, 2130969636, 2130970032};
        ATTRS_k7 = new int[]{16842964, 2130968676, 2130968677};
        ATTRS_l7 = new int[]{16842948};
        // This is the last assignment in the block. Once the initializer completes, every blank
        // final array field has been given exactly one value, which the compiler checks for each
        // field.
        ATTRS_m7 = new int[]{16842960, 16842994, 16842995};
    }
}
