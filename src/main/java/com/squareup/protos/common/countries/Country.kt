/*
 * Gives each country constant a fixed integer so it can travel as a proto2 enum. The constants and
 * the when in fromValue list the same pairs in ascending number order. ADAPTER turns a number from
 * the wire into a constant by calling fromValue. A new country needs both a constant and a
 * matching when branch. If the branch is missing, that number decodes as unknown even though the
 * constant still encodes, so the two lists must stay in step.
 */
package com.squareup.protos.common.countries

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * A country by its ISO 3166-1 alpha-2 code; each number is its ISO 3166-1 numeric code.
 */
enum class Country(
  override val `value`: Int,
) : WireEnum {
  /**
   * The numbers are sparse, so they are not an index: AF is 4 and AL is 8. Ordinal and value
   * therefore differ, and value is what the adapter writes and reads.
   */
  AF(4),
  AL(8),
  AQ(10),
  DZ(12),
  AS(16),
  AD(20),
  AO(24),
  AG(28),
  AZ(31),
  AR(32),
  AU(36),
  AT(40),
  BS(44),
  BH(48),
  BD(50),
  AM(51),
  BB(52),
  BE(56),
  BM(60),
  BT(64),
  BO(68),
  BA(70),
  BW(72),
  BV(74),
  BR(76),
  BZ(84),
  IO(86),
  SB(90),
  VG(92),
  BN(96),
  BG(100),
  MM(104),
  BI(108),
  BY(112),
  KH(116),
  CM(120),
  CA(124),
  CV(132),
  KY(136),
  CF(140),
  LK(144),
  TD(148),
  CL(152),
  CN(156),
  TW(158),
  CX(162),
  CC(166),
  CO(170),
  KM(174),
  YT(175),
  CG(178),
  CD(180),
  CK(184),
  CR(188),
  HR(191),
  CU(192),
  CY(196),
  CZ(203),
  BJ(204),
  DK(208),
  DM(212),
  DO(214),
  EC(218),
  SV(222),
  GQ(226),
  ET(231),
  ER(232),
  EE(233),
  FO(234),
  FK(238),
  GS(239),
  FJ(242),
  FI(246),
  AX(248),
  FR(250),
  GF(254),
  PF(258),
  TF(260),
  DJ(262),
  GA(266),
  GE(268),
  GM(270),
  PS(275),
  DE(276),
  GH(288),
  GI(292),
  KI(296),
  GR(300),
  GL(304),
  GD(308),
  GP(312),
  GU(316),
  GT(320),
  GN(324),
  GY(328),
  HT(332),
  HM(334),
  VA(336),
  HN(340),
  HK(344),
  HU(348),
  IS(352),
  IN(356),
  ID(360),
  IR(364),
  IQ(368),
  IE(372),
  IL(376),
  IT(380),
  CI(384),
  JM(388),
  JP(392),
  KZ(398),
  JO(400),
  KE(404),
  KP(408),
  KR(410),
  KW(414),
  KG(417),
  LA(418),
  LB(422),
  LS(426),
  LV(428),
  LR(430),
  LY(434),
  LI(438),
  LT(440),
  LU(442),
  MO(446),
  MG(450),
  MW(454),
  MY(458),
  MV(462),
  ML(466),
  MT(470),
  MQ(474),
  MR(478),
  MU(480),
  MX(484),
  MC(492),
  MN(496),
  MD(498),
  ME(499),
  MS(500),
  MA(504),
  MZ(508),
  OM(512),
  NA(516),
  NR(520),
  NP(524),
  NL(528),
  CW(531),
  AW(533),
  SX(534),
  BQ(535),
  NC(540),
  VU(548),
  NZ(554),
  NI(558),
  NE(562),
  NG(566),
  NU(570),
  NF(574),
  NO(578),
  MP(580),
  UM(581),
  FM(583),
  MH(584),
  PW(585),
  PK(586),
  PA(591),
  PG(598),
  PY(600),
  PE(604),
  PH(608),
  PN(612),
  PL(616),
  PT(620),
  GW(624),
  TL(626),
  PR(630),
  QA(634),
  RE(638),
  RO(642),
  RU(643),
  RW(646),
  BL(652),
  SH(654),
  KN(659),
  AI(660),
  LC(662),
  MF(663),
  PM(666),
  VC(670),
  SM(674),
  ST(678),
  SA(682),
  SN(686),
  RS(688),
  SC(690),
  SL(694),
  SG(702),
  SK(703),
  VN(704),
  SI(705),
  SO(706),
  ZA(710),
  ZW(716),
  ES(724),
  SS(728),
  SD(729),
  EH(732),
  SR(740),
  SJ(744),
  SZ(748),
  SE(752),
  CH(756),
  SY(760),
  TJ(762),
  TH(764),
  TG(768),
  TK(772),
  TO(776),
  TT(780),
  AE(784),
  TN(788),
  TR(792),
  TM(795),
  TC(796),
  TV(798),
  UG(800),
  UA(804),
  MK(807),
  EG(818),
  GB(826),
  GG(831),
  JE(832),
  IM(833),
  TZ(834),
  US(840),
  VI(850),
  BF(854),
  UY(858),
  UZ(860),
  VE(862),
  WF(876),
  WS(882),
  YE(887),
  ZM(894),
  ;

  companion object {
    /**
     * EnumAdapter writes a constant's value as a varint and asks fromValue on read. A null answer
     * makes it throw ProtoAdapter.EnumConstantNotFoundException, which message decoders catch so
     * they can keep the raw number as an unknown field. AF is passed as the identity constant,
     * under proto2 rules.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Country> = object : EnumAdapter<Country>(
      Country::class, Syntax.PROTO_2, AF
    ) {
      // Delegates to the companion's fromValue, so the adapter and direct callers share one table.
      override fun fromValue(`value`: Int): Country? = Country.fromValue(value)
    }

    /**
     * Null for a number with no constant.
     */
    @JvmStatic
    fun fromValue(`value`: Int): Country? = when (value) {
      // Matching is exact. fromValue(840) returns US. A gap such as 5, zero or any negative number
      // falls to the else branch and gives null.
      4 -> AF
      8 -> AL
      10 -> AQ
      12 -> DZ
      16 -> AS
      20 -> AD
      24 -> AO
      28 -> AG
      31 -> AZ
      32 -> AR
      36 -> AU
      40 -> AT
      44 -> BS
      48 -> BH
      50 -> BD
      51 -> AM
      52 -> BB
      56 -> BE
      60 -> BM
      64 -> BT
      68 -> BO
      70 -> BA
      72 -> BW
      74 -> BV
      76 -> BR
      84 -> BZ
      86 -> IO
      90 -> SB
      92 -> VG
      96 -> BN
      100 -> BG
      104 -> MM
      108 -> BI
      112 -> BY
      116 -> KH
      120 -> CM
      124 -> CA
      132 -> CV
      136 -> KY
      140 -> CF
      144 -> LK
      148 -> TD
      152 -> CL
      156 -> CN
      158 -> TW
      162 -> CX
      166 -> CC
      170 -> CO
      174 -> KM
      175 -> YT
      178 -> CG
      180 -> CD
      184 -> CK
      188 -> CR
      191 -> HR
      192 -> CU
      196 -> CY
      203 -> CZ
      204 -> BJ
      208 -> DK
      212 -> DM
      214 -> DO
      218 -> EC
      222 -> SV
      226 -> GQ
      231 -> ET
      232 -> ER
      233 -> EE
      234 -> FO
      238 -> FK
      239 -> GS
      242 -> FJ
      246 -> FI
      248 -> AX
      250 -> FR
      254 -> GF
      258 -> PF
      260 -> TF
      262 -> DJ
      266 -> GA
      268 -> GE
      270 -> GM
      275 -> PS
      276 -> DE
      288 -> GH
      292 -> GI
      296 -> KI
      300 -> GR
      304 -> GL
      308 -> GD
      312 -> GP
      316 -> GU
      320 -> GT
      324 -> GN
      328 -> GY
      332 -> HT
      334 -> HM
      336 -> VA
      340 -> HN
      344 -> HK
      348 -> HU
      352 -> IS
      356 -> IN
      360 -> ID
      364 -> IR
      368 -> IQ
      372 -> IE
      376 -> IL
      380 -> IT
      384 -> CI
      388 -> JM
      392 -> JP
      398 -> KZ
      400 -> JO
      404 -> KE
      408 -> KP
      410 -> KR
      414 -> KW
      417 -> KG
      418 -> LA
      422 -> LB
      426 -> LS
      428 -> LV
      430 -> LR
      434 -> LY
      438 -> LI
      440 -> LT
      442 -> LU
      446 -> MO
      450 -> MG
      454 -> MW
      458 -> MY
      462 -> MV
      466 -> ML
      470 -> MT
      474 -> MQ
      478 -> MR
      480 -> MU
      484 -> MX
      492 -> MC
      496 -> MN
      498 -> MD
      499 -> ME
      500 -> MS
      504 -> MA
      508 -> MZ
      512 -> OM
      516 -> NA
      520 -> NR
      524 -> NP
      528 -> NL
      531 -> CW
      533 -> AW
      534 -> SX
      535 -> BQ
      540 -> NC
      548 -> VU
      554 -> NZ
      558 -> NI
      562 -> NE
      566 -> NG
      570 -> NU
      574 -> NF
      578 -> NO
      580 -> MP
      581 -> UM
      583 -> FM
      584 -> MH
      585 -> PW
      586 -> PK
      591 -> PA
      598 -> PG
      600 -> PY
      604 -> PE
      608 -> PH
      612 -> PN
      616 -> PL
      620 -> PT
      624 -> GW
      626 -> TL
      630 -> PR
      634 -> QA
      638 -> RE
      642 -> RO
      643 -> RU
      646 -> RW
      652 -> BL
      654 -> SH
      659 -> KN
      660 -> AI
      662 -> LC
      663 -> MF
      666 -> PM
      670 -> VC
      674 -> SM
      678 -> ST
      682 -> SA
      686 -> SN
      688 -> RS
      690 -> SC
      694 -> SL
      702 -> SG
      703 -> SK
      704 -> VN
      705 -> SI
      706 -> SO
      710 -> ZA
      716 -> ZW
      724 -> ES
      728 -> SS
      729 -> SD
      732 -> EH
      740 -> SR
      744 -> SJ
      748 -> SZ
      752 -> SE
      756 -> CH
      760 -> SY
      762 -> TJ
      764 -> TH
      768 -> TG
      772 -> TK
      776 -> TO
      780 -> TT
      784 -> AE
      788 -> TN
      792 -> TR
      795 -> TM
      796 -> TC
      798 -> TV
      800 -> UG
      804 -> UA
      807 -> MK
      818 -> EG
      826 -> GB
      831 -> GG
      832 -> JE
      833 -> IM
      834 -> TZ
      840 -> US
      850 -> VI
      854 -> BF
      858 -> UY
      860 -> UZ
      862 -> VE
      876 -> WF
      882 -> WS
      887 -> YE
      // 894 is the highest number in the table, so anything above it returns null.
      894 -> ZM
      else -> null
    }
  }
}
