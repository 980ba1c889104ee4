/*
 * Builds a fixed set of string values once, when the class is first initialized, and exposes them
 * as public static final fields and through a set of static getters. Every field value comes from
 * a StringDecoder call, so none is a compile-time constant. Other classes read the values at run
 * time instead of having them inlined, and the first such read triggers initialization of this
 * class. Field initializers and the static blocks between them run strictly top to bottom, so the
 * decode calls happen in source order, and the results of the block calls are discarded. After
 * initialization the fields never change, and each getter only returns one of them.
 */
package com.ixlevan;

/**
 * Declared abstract with no constructor written, so it is never instantiated directly, and every
 * member is reached statically through the class name. If any initializer below throws, class
 * initialization fails with ExceptionInInitializerError, and later uses of the class get
 * NoClassDefFoundError instead of a second attempt.
 */
public abstract class CipherParams {
	/**
	 * Unlike the rest, this value comes from the shared StringDecoder.instance applied to the
	 * StringTable entry fetched with 115, then converted with toString. Because it runs first, it
	 * forces StringTable and StringDecoder to be initialized before any other field here. A null
	 * instance, or a null result before toString, would abort initialization of the whole class.
	 */
	public static final String CONSTANT_1 = StringDecoder.instance.decode(StringTable.entries.get(115)).toString();
	/**
	 * Uses the same instance form as CONSTANT_1 but with a literal argument instead of a table
	 * entry. The toString call is what turns that method's result into the String the field needs.
	 */
	public static final String CONSTANT_2 = StringDecoder.instance.decode("").toString();
	/**
	 * From here on every field uses the static decode, whose result is assigned to the String
	 * field with no conversion. None of these initializers reads another field of this class, so
	 * none can see a not-yet-set value. A new initializer that refers to a field declared further
	 * down would read null at this point.
	 */
	public static final String CONSTANT_3 = StringDecoder.decode("");
	public static final String CONSTANT_4 = StringDecoder.decode("");
	public static final String CONSTANT_5 = StringDecoder.decode("");
	static {
		// Calls decode and throws the result away. It runs after CONSTANT_5 and before CONSTANT_6
		// because static blocks and field initializers execute in source order. Any effect lies
		// inside StringDecoder, so moving, adding or removing one of these calls changes the
		// sequence of decode calls that StringDecoder sees.
		StringDecoder.decode("");
	}
	/**
	 * The numbering of the fields continues without gaps past each static block. A field's number
	 * therefore also gives its place in the initialization sequence, and CONSTANT_6 is the first
	 * value produced after a discarded call.
	 */
	public static final String CONSTANT_6 = StringDecoder.decode("");
	public static final String CONSTANT_7 = StringDecoder.decode("");
	public static final String CONSTANT_8 = StringDecoder.decode("");
	public static final String CONSTANT_9 = StringDecoder.decode("");
	public static final String CONSTANT_10 = StringDecoder.decode("");
	public static final String CONSTANT_11 = StringDecoder.decode("");
	public static final String CONSTANT_12 = StringDecoder.decode("");
	public static final String CONSTANT_13 = StringDecoder.decode("");
	static {
		// Another single discarded call, sitting between CONSTANT_13 and CONSTANT_14. Its place
		// matters only for the position of each decode call in the overall sequence.
		StringDecoder.decode("");
	}
	/**
	 * These initializers have the same form as the group above. Reordering lines within a group
	 * keeps every field set but changes which decode call each one receives in the sequence.
	 */
	public static final String CONSTANT_14 = StringDecoder.decode("");
	public static final String CONSTANT_15 = StringDecoder.decode("");
	public static final String CONSTANT_16 = StringDecoder.decode("");
	public static final String CONSTANT_17 = StringDecoder.decode("");
	public static final String CONSTANT_18 = StringDecoder.decode("");
	public static final String CONSTANT_19 = StringDecoder.decode("");
	public static final String CONSTANT_20 = StringDecoder.decode("");
	public static final String CONSTANT_21 = StringDecoder.decode("");
	public static final String CONSTANT_22 = StringDecoder.decode("");
	public static final String CONSTANT_23 = StringDecoder.decode("");
	public static final String CONSTANT_24 = StringDecoder.decode("");
	public static final String CONSTANT_25 = StringDecoder.decode("");
	public static final String CONSTANT_26 = StringDecoder.decode("");
	public static final String CONSTANT_27 = StringDecoder.decode("");
	public static final String CONSTANT_28 = StringDecoder.decode("");
	public static final String CONSTANT_29 = StringDecoder.decode("");
	public static final String CONSTANT_30 = StringDecoder.decode("");
	static {
		// Single discarded call after CONSTANT_30. Like every block here, it assigns nothing, so
		// no field of this class depends on it directly.
		StringDecoder.decode("");
	}
	public static final String CONSTANT_31 = StringDecoder.decode("");
	public static final String CONSTANT_32 = StringDecoder.decode("");
	public static final String CONSTANT_33 = StringDecoder.decode("");
	public static final String CONSTANT_34 = StringDecoder.decode("");
	public static final String CONSTANT_35 = StringDecoder.decode("");
	public static final String CONSTANT_36 = StringDecoder.decode("");
	public static final String CONSTANT_37 = StringDecoder.decode("");
	public static final String CONSTANT_38 = StringDecoder.decode("");
	public static final String CONSTANT_39 = StringDecoder.decode("");
	public static final String CONSTANT_40 = StringDecoder.decode("");
	public static final String CONSTANT_41 = StringDecoder.decode("");
	public static final String CONSTANT_42 = StringDecoder.decode("");
	public static final String CONSTANT_43 = StringDecoder.decode("");
	static {
		StringDecoder.decode("");
	}
	/**
	 * The JVM runs all of these initializers once, under the class-initialization lock. Any thread
	 * that reads a field afterwards sees the fully built value, and final stops any later
	 * reassignment.
	 */
	public static final String CONSTANT_44 = StringDecoder.decode("");
	public static final String CONSTANT_45 = StringDecoder.decode("");
	public static final String CONSTANT_46 = StringDecoder.decode("");
	public static final String CONSTANT_47 = StringDecoder.decode("");
	public static final String CONSTANT_48 = StringDecoder.decode("");
	public static final String CONSTANT_49 = StringDecoder.decode("");
	public static final String CONSTANT_50 = StringDecoder.decode("");
	public static final String CONSTANT_51 = StringDecoder.decode("");
	public static final String CONSTANT_52 = StringDecoder.decode("");
	public static final String CONSTANT_53 = StringDecoder.decode("");
	public static final String CONSTANT_54 = StringDecoder.decode("");
	public static final String CONSTANT_55 = StringDecoder.decode("");
	public static final String CONSTANT_56 = StringDecoder.decode("");
	public static final String CONSTANT_57 = StringDecoder.decode("");
	public static final String CONSTANT_58 = StringDecoder.decode("");
	public static final String CONSTANT_59 = StringDecoder.decode("");
	public static final String CONSTANT_60 = StringDecoder.decode("");
	public static final String CONSTANT_61 = StringDecoder.decode("");
	public static final String CONSTANT_62 = StringDecoder.decode("");
	public static final String CONSTANT_63 = StringDecoder.decode("");
	public static final String CONSTANT_64 = StringDecoder.decode("");
	public static final String CONSTANT_65 = StringDecoder.decode("");
	public static final String CONSTANT_66 = StringDecoder.decode("");
	public static final String CONSTANT_67 = StringDecoder.decode("");
	public static final String CONSTANT_68 = StringDecoder.decode("");
	public static final String CONSTANT_69 = StringDecoder.decode("");
	public static final String CONSTANT_70 = StringDecoder.decode("");
	public static final String CONSTANT_71 = StringDecoder.decode("");
	public static final String CONSTANT_72 = StringDecoder.decode("");
	public static final String CONSTANT_73 = StringDecoder.decode("");
	public static final String CONSTANT_74 = StringDecoder.decode("");
	static {
		// Discarded call separating the long run that ends at CONSTANT_74 from the next run of
		// fields.
		StringDecoder.decode("");
	}
	public static final String CONSTANT_75 = StringDecoder.decode("");
	public static final String CONSTANT_76 = StringDecoder.decode("");
	public static final String CONSTANT_77 = StringDecoder.decode("");
	public static final String CONSTANT_78 = StringDecoder.decode("");
	public static final String CONSTANT_79 = StringDecoder.decode("");
	public static final String CONSTANT_80 = StringDecoder.decode("");
	public static final String CONSTANT_81 = StringDecoder.decode("");
	public static final String CONSTANT_82 = StringDecoder.decode("");
	public static final String CONSTANT_83 = StringDecoder.decode("");
	public static final String CONSTANT_84 = StringDecoder.decode("");
	public static final String CONSTANT_85 = StringDecoder.decode("");
	public static final String CONSTANT_86 = StringDecoder.decode("");
	public static final String CONSTANT_87 = StringDecoder.decode("");
	public static final String CONSTANT_88 = StringDecoder.decode("");
	public static final String CONSTANT_89 = StringDecoder.decode("");
	public static final String CONSTANT_90 = StringDecoder.decode("");
	public static final String CONSTANT_91 = StringDecoder.decode("");
	public static final String CONSTANT_92 = StringDecoder.decode("");
	static {
		// Same pattern: one call whose result is dropped, run between CONSTANT_92 and CONSTANT_93.
		StringDecoder.decode("");
	}
	public static final String CONSTANT_93 = StringDecoder.decode("");
	public static final String CONSTANT_94 = StringDecoder.decode("");
	public static final String CONSTANT_95 = StringDecoder.decode("");
	public static final String CONSTANT_96 = StringDecoder.decode("");
	public static final String CONSTANT_97 = StringDecoder.decode("");
	public static final String CONSTANT_98 = StringDecoder.decode("");
	public static final String CONSTANT_99 = StringDecoder.decode("");
	static {
		StringDecoder.decode("");
	}
	public static final String CONSTANT_100 = StringDecoder.decode("");
	public static final String CONSTANT_101 = StringDecoder.decode("");
	public static final String CONSTANT_102 = StringDecoder.decode("");
	public static final String CONSTANT_103 = StringDecoder.decode("");
	public static final String CONSTANT_104 = StringDecoder.decode("");
	public static final String CONSTANT_105 = StringDecoder.decode("");
	public static final String CONSTANT_106 = StringDecoder.decode("");
	public static final String CONSTANT_107 = StringDecoder.decode("");
	public static final String CONSTANT_108 = StringDecoder.decode("");
	public static final String CONSTANT_109 = StringDecoder.decode("");
	static {
		StringDecoder.decode("");
	}
	/**
	 * Values from here are set the same way. A field that has no getter can still be read
	 * directly, because every field is public.
	 */
	public static final String CONSTANT_110 = StringDecoder.decode("");
	public static final String CONSTANT_111 = StringDecoder.decode("");
	public static final String CONSTANT_112 = StringDecoder.decode("");
	public static final String CONSTANT_113 = StringDecoder.decode("");
	public static final String CONSTANT_114 = StringDecoder.decode("");
	public static final String CONSTANT_115 = StringDecoder.decode("");
	public static final String CONSTANT_116 = StringDecoder.decode("");
	public static final String CONSTANT_117 = StringDecoder.decode("");
	public static final String CONSTANT_118 = StringDecoder.decode("");
	public static final String CONSTANT_119 = StringDecoder.decode("");
	public static final String CONSTANT_120 = StringDecoder.decode("");
	public static final String CONSTANT_121 = StringDecoder.decode("");
	public static final String CONSTANT_122 = StringDecoder.decode("");
	public static final String CONSTANT_123 = StringDecoder.decode("");
	public static final String CONSTANT_124 = StringDecoder.decode("");
	public static final String CONSTANT_125 = StringDecoder.decode("");
	public static final String CONSTANT_126 = StringDecoder.decode("");
	public static final String CONSTANT_127 = StringDecoder.decode("");
	public static final String CONSTANT_128 = StringDecoder.decode("");
	public static final String CONSTANT_129 = StringDecoder.decode("");
	public static final String CONSTANT_130 = StringDecoder.decode("");
	public static final String CONSTANT_131 = StringDecoder.decode("");
	public static final String CONSTANT_132 = StringDecoder.decode("");
	public static final String CONSTANT_133 = StringDecoder.decode("");
	public static final String CONSTANT_134 = StringDecoder.decode("");
	public static final String CONSTANT_135 = StringDecoder.decode("");
	public static final String CONSTANT_136 = StringDecoder.decode("");
	public static final String CONSTANT_137 = StringDecoder.decode("");
	public static final String CONSTANT_138 = StringDecoder.decode("");
	public static final String CONSTANT_139 = StringDecoder.decode("");
	public static final String CONSTANT_140 = StringDecoder.decode("");
	public static final String CONSTANT_141 = StringDecoder.decode("");
	public static final String CONSTANT_142 = StringDecoder.decode("");
	public static final String CONSTANT_143 = StringDecoder.decode("");
	public static final String CONSTANT_144 = StringDecoder.decode("");
	public static final String CONSTANT_145 = StringDecoder.decode("");
	public static final String CONSTANT_146 = StringDecoder.decode("");
	public static final String CONSTANT_147 = StringDecoder.decode("");
	public static final String CONSTANT_148 = StringDecoder.decode("");
	public static final String CONSTANT_149 = StringDecoder.decode("");
	static {
		// Discarded call placed after CONSTANT_149. Deleting it would shift every later decode
		// call one step earlier in the sequence.
		StringDecoder.decode("");
	}
	public static final String CONSTANT_150 = StringDecoder.decode("");
	public static final String CONSTANT_151 = StringDecoder.decode("");
	public static final String CONSTANT_152 = StringDecoder.decode("");
	public static final String CONSTANT_153 = StringDecoder.decode("");
	public static final String CONSTANT_154 = StringDecoder.decode("");
	public static final String CONSTANT_155 = StringDecoder.decode("");
	public static final String CONSTANT_156 = StringDecoder.decode("");
	public static final String CONSTANT_157 = StringDecoder.decode("");
	public static final String CONSTANT_158 = StringDecoder.decode("");
	public static final String CONSTANT_159 = StringDecoder.decode("");
	public static final String CONSTANT_160 = StringDecoder.decode("");
	public static final String CONSTANT_161 = StringDecoder.decode("");
	public static final String CONSTANT_162 = StringDecoder.decode("");
	public static final String CONSTANT_163 = StringDecoder.decode("");
	public static final String CONSTANT_164 = StringDecoder.decode("");
	public static final String CONSTANT_165 = StringDecoder.decode("");
	public static final String CONSTANT_166 = StringDecoder.decode("");
	public static final String CONSTANT_167 = StringDecoder.decode("");
	public static final String CONSTANT_168 = StringDecoder.decode("");
	public static final String CONSTANT_169 = StringDecoder.decode("");
	public static final String CONSTANT_170 = StringDecoder.decode("");
	public static final String CONSTANT_171 = StringDecoder.decode("");
	public static final String CONSTANT_172 = StringDecoder.decode("");
	public static final String CONSTANT_173 = StringDecoder.decode("");
	static {
		StringDecoder.decode("");
	}
	public static final String CONSTANT_174 = StringDecoder.decode("");
	public static final String CONSTANT_175 = StringDecoder.decode("");
	public static final String CONSTANT_176 = StringDecoder.decode("");
	public static final String CONSTANT_177 = StringDecoder.decode("");
	public static final String CONSTANT_178 = StringDecoder.decode("");
	public static final String CONSTANT_179 = StringDecoder.decode("");
	public static final String CONSTANT_180 = StringDecoder.decode("");
	public static final String CONSTANT_181 = StringDecoder.decode("");
	public static final String CONSTANT_182 = StringDecoder.decode("");
	public static final String CONSTANT_183 = StringDecoder.decode("");
	public static final String CONSTANT_184 = StringDecoder.decode("");
	static {
		// Three discarded calls in a row. Each counts separately in the order of decode calls, so
		// editing this block must keep all three in place to leave that order unchanged.
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
	}
	public static final String CONSTANT_185 = StringDecoder.decode("");
	public static final String CONSTANT_186 = StringDecoder.decode("");
	public static final String CONSTANT_187 = StringDecoder.decode("");
	public static final String CONSTANT_188 = StringDecoder.decode("");
	public static final String CONSTANT_189 = StringDecoder.decode("");
	public static final String CONSTANT_190 = StringDecoder.decode("");
	public static final String CONSTANT_191 = StringDecoder.decode("");
	public static final String CONSTANT_192 = StringDecoder.decode("");
	public static final String CONSTANT_193 = StringDecoder.decode("");
	static {
		StringDecoder.decode("");
	}
	public static final String CONSTANT_194 = StringDecoder.decode("");
	public static final String CONSTANT_195 = StringDecoder.decode("");
	public static final String CONSTANT_196 = StringDecoder.decode("");
	public static final String CONSTANT_197 = StringDecoder.decode("");
	public static final String CONSTANT_198 = StringDecoder.decode("");
	public static final String CONSTANT_199 = StringDecoder.decode("");
	public static final String CONSTANT_200 = StringDecoder.decode("");
	public static final String CONSTANT_201 = StringDecoder.decode("");
	public static final String CONSTANT_202 = StringDecoder.decode("");
	public static final String CONSTANT_203 = StringDecoder.decode("");
	public static final String CONSTANT_204 = StringDecoder.decode("");
	public static final String CONSTANT_205 = StringDecoder.decode("");
	public static final String CONSTANT_206 = StringDecoder.decode("");
	public static final String CONSTANT_207 = StringDecoder.decode("");
	public static final String CONSTANT_208 = StringDecoder.decode("");
	public static final String CONSTANT_209 = StringDecoder.decode("");
	public static final String CONSTANT_210 = StringDecoder.decode("");
	public static final String CONSTANT_211 = StringDecoder.decode("");
	public static final String CONSTANT_212 = StringDecoder.decode("");
	public static final String CONSTANT_213 = StringDecoder.decode("");
	public static final String CONSTANT_214 = StringDecoder.decode("");
	public static final String CONSTANT_215 = StringDecoder.decode("");
	public static final String CONSTANT_216 = StringDecoder.decode("");
	public static final String CONSTANT_217 = StringDecoder.decode("");
	public static final String CONSTANT_218 = StringDecoder.decode("");
	public static final String CONSTANT_219 = StringDecoder.decode("");
	public static final String CONSTANT_220 = StringDecoder.decode("");
	public static final String CONSTANT_221 = StringDecoder.decode("");
	public static final String CONSTANT_222 = StringDecoder.decode("");
	public static final String CONSTANT_223 = StringDecoder.decode("");
	static {
		// Two consecutive discarded calls, between CONSTANT_223 and CONSTANT_224.
		StringDecoder.decode("");
		StringDecoder.decode("");
	}
	public static final String CONSTANT_224 = StringDecoder.decode("");
	public static final String CONSTANT_225 = StringDecoder.decode("");
	public static final String CONSTANT_226 = StringDecoder.decode("");
	public static final String CONSTANT_227 = StringDecoder.decode("");
	static {
		// Two more discarded calls, placed between CONSTANT_227 and CONSTANT_228.
		StringDecoder.decode("");
		StringDecoder.decode("");
	}
	public static final String CONSTANT_228 = StringDecoder.decode("");
	public static final String CONSTANT_229 = StringDecoder.decode("");
	public static final String CONSTANT_230 = StringDecoder.decode("");
	static {
		// Again two discarded calls, so only three fields (CONSTANT_228 to CONSTANT_230) are set
		// between this block and the one before.
		StringDecoder.decode("");
		StringDecoder.decode("");
	}
	public static final String CONSTANT_231 = StringDecoder.decode("");
	public static final String CONSTANT_232 = StringDecoder.decode("");
	public static final String CONSTANT_233 = StringDecoder.decode("");
	public static final String CONSTANT_234 = StringDecoder.decode("");
	public static final String CONSTANT_235 = StringDecoder.decode("");
	public static final String CONSTANT_236 = StringDecoder.decode("");
	public static final String CONSTANT_237 = StringDecoder.decode("");
	public static final String CONSTANT_238 = StringDecoder.decode("");
	public static final String CONSTANT_239 = StringDecoder.decode("");
	public static final String CONSTANT_240 = StringDecoder.decode("");
	public static final String CONSTANT_241 = StringDecoder.decode("");
	public static final String CONSTANT_242 = StringDecoder.decode("");
	public static final String CONSTANT_243 = StringDecoder.decode("");
	public static final String CONSTANT_244 = StringDecoder.decode("");
	public static final String CONSTANT_245 = StringDecoder.decode("");
	public static final String CONSTANT_246 = StringDecoder.decode("");
	static {
		StringDecoder.decode("");
	}
	public static final String CONSTANT_247 = StringDecoder.decode("");
	public static final String CONSTANT_248 = StringDecoder.decode("");
	public static final String CONSTANT_249 = StringDecoder.decode("");
	public static final String CONSTANT_250 = StringDecoder.decode("");
	public static final String CONSTANT_251 = StringDecoder.decode("");
	public static final String CONSTANT_252 = StringDecoder.decode("");
	public static final String CONSTANT_253 = StringDecoder.decode("");
	public static final String CONSTANT_254 = StringDecoder.decode("");
	public static final String CONSTANT_255 = StringDecoder.decode("");
	public static final String CONSTANT_256 = StringDecoder.decode("");
	public static final String CONSTANT_257 = StringDecoder.decode("");
	public static final String CONSTANT_258 = StringDecoder.decode("");
	public static final String CONSTANT_259 = StringDecoder.decode("");
	static {
		// Two discarded calls after CONSTANT_259.
		StringDecoder.decode("");
		StringDecoder.decode("");
	}
	public static final String CONSTANT_260 = StringDecoder.decode("");
	public static final String CONSTANT_261 = StringDecoder.decode("");
	public static final String CONSTANT_262 = StringDecoder.decode("");
	public static final String CONSTANT_263 = StringDecoder.decode("");
	public static final String CONSTANT_264 = StringDecoder.decode("");
	public static final String CONSTANT_265 = StringDecoder.decode("");
	static {
		StringDecoder.decode("");
	}
	public static final String CONSTANT_266 = StringDecoder.decode("");
	public static final String CONSTANT_267 = StringDecoder.decode("");
	public static final String CONSTANT_268 = StringDecoder.decode("");
	public static final String CONSTANT_269 = StringDecoder.decode("");
	public static final String CONSTANT_270 = StringDecoder.decode("");
	public static final String CONSTANT_271 = StringDecoder.decode("");
	public static final String CONSTANT_272 = StringDecoder.decode("");
	public static final String CONSTANT_273 = StringDecoder.decode("");
	public static final String CONSTANT_274 = StringDecoder.decode("");
	public static final String CONSTANT_275 = StringDecoder.decode("");
	public static final String CONSTANT_276 = StringDecoder.decode("");
	public static final String CONSTANT_277 = StringDecoder.decode("");
	public static final String CONSTANT_278 = StringDecoder.decode("");
	public static final String CONSTANT_279 = StringDecoder.decode("");
	public static final String CONSTANT_280 = StringDecoder.decode("");
	public static final String CONSTANT_281 = StringDecoder.decode("");
	public static final String CONSTANT_282 = StringDecoder.decode("");
	public static final String CONSTANT_283 = StringDecoder.decode("");
	public static final String CONSTANT_284 = StringDecoder.decode("");
	public static final String CONSTANT_285 = StringDecoder.decode("");
	public static final String CONSTANT_286 = StringDecoder.decode("");
	public static final String CONSTANT_287 = StringDecoder.decode("");
	public static final String CONSTANT_288 = StringDecoder.decode("");
	public static final String CONSTANT_289 = StringDecoder.decode("");
	public static final String CONSTANT_290 = StringDecoder.decode("");
	public static final String CONSTANT_291 = StringDecoder.decode("");
	public static final String CONSTANT_292 = StringDecoder.decode("");
	public static final String CONSTANT_293 = StringDecoder.decode("");
	public static final String CONSTANT_294 = StringDecoder.decode("");
	public static final String CONSTANT_295 = StringDecoder.decode("");
	public static final String CONSTANT_296 = StringDecoder.decode("");
	public static final String CONSTANT_297 = StringDecoder.decode("");
	public static final String CONSTANT_298 = StringDecoder.decode("");
	public static final String CONSTANT_299 = StringDecoder.decode("");
	public static final String CONSTANT_300 = StringDecoder.decode("");
	public static final String CONSTANT_301 = StringDecoder.decode("");
	public static final String CONSTANT_302 = StringDecoder.decode("");
	public static final String CONSTANT_303 = StringDecoder.decode("");
	public static final String CONSTANT_304 = StringDecoder.decode("");
	public static final String CONSTANT_305 = StringDecoder.decode("");
	public static final String CONSTANT_306 = StringDecoder.decode("");
	public static final String CONSTANT_307 = StringDecoder.decode("");
	public static final String CONSTANT_308 = StringDecoder.decode("");
	static {
		// Single discarded call following the run that ends at CONSTANT_308.
		StringDecoder.decode("");
	}
	public static final String CONSTANT_309 = StringDecoder.decode("");
	public static final String CONSTANT_310 = StringDecoder.decode("");
	public static final String CONSTANT_311 = StringDecoder.decode("");
	public static final String CONSTANT_312 = StringDecoder.decode("");
	public static final String CONSTANT_313 = StringDecoder.decode("");
	static {
		StringDecoder.decode("");
	}
	public static final String CONSTANT_314 = StringDecoder.decode("");
	public static final String CONSTANT_315 = StringDecoder.decode("");
	public static final String CONSTANT_316 = StringDecoder.decode("");
	public static final String CONSTANT_317 = StringDecoder.decode("");
	public static final String CONSTANT_318 = StringDecoder.decode("");
	public static final String CONSTANT_319 = StringDecoder.decode("");
	public static final String CONSTANT_320 = StringDecoder.decode("");
	public static final String CONSTANT_321 = StringDecoder.decode("");
	static {
		StringDecoder.decode("");
	}
	public static final String CONSTANT_322 = StringDecoder.decode("");
	public static final String CONSTANT_323 = StringDecoder.decode("");
	public static final String CONSTANT_324 = StringDecoder.decode("");
	public static final String CONSTANT_325 = StringDecoder.decode("");
	static {
		// Two discarded calls between CONSTANT_325 and CONSTANT_326.
		StringDecoder.decode("");
		StringDecoder.decode("");
	}
	public static final String CONSTANT_326 = StringDecoder.decode("");
	public static final String CONSTANT_327 = StringDecoder.decode("");
	public static final String CONSTANT_328 = StringDecoder.decode("");
	public static final String CONSTANT_329 = StringDecoder.decode("");
	static {
		StringDecoder.decode("");
	}
	public static final String CONSTANT_330 = StringDecoder.decode("");
	public static final String CONSTANT_331 = StringDecoder.decode("");
	static {
		// One discarded call, and then only CONSTANT_332 before the next block.
		StringDecoder.decode("");
	}
	/**
	 * The only field set between two static blocks. Its getter still just returns the stored
	 * value.
	 */
	public static final String CONSTANT_332 = StringDecoder.decode("");
	static {
		// Five discarded calls, the longest run of them in the class, made just before the last
		// group of fields is set.
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
	}
	public static final String CONSTANT_333 = StringDecoder.decode("");
	public static final String CONSTANT_334 = StringDecoder.decode("");
	public static final String CONSTANT_335 = StringDecoder.decode("");
	public static final String CONSTANT_336 = StringDecoder.decode("");
	public static final String CONSTANT_337 = StringDecoder.decode("");
	public static final String CONSTANT_338 = StringDecoder.decode("");
	public static final String CONSTANT_339 = StringDecoder.decode("");
	public static final String CONSTANT_340 = StringDecoder.decode("");
	public static final String CONSTANT_341 = StringDecoder.decode("");
	public static final String CONSTANT_342 = StringDecoder.decode("");
	public static final String CONSTANT_343 = StringDecoder.decode("");
	public static final String CONSTANT_344 = StringDecoder.decode("");
	/**
	 * Last field assigned. Once this initializer returns, class initialization is complete and the
	 * getters below return fully built values. Calling any getter first also triggers
	 * initialization if nothing has done so yet.
	 */
	public static final String CONSTANT_345 = StringDecoder.decode("");
	/**
	 * Returns the same reference as reading CONSTANT_213 directly, with no decoding per call,
	 * since decoding happened once during initialization. The getters are not in numeric order and
	 * cover only some of the fields, so look one up by name rather than by position.
	 */
	public static String getConstant213() {
		return CONSTANT_213 ;
	}
	public static String getConstant205() {
		return CONSTANT_205 ;
	}
	public static String getConstant214() {
		return CONSTANT_214 ;
	}
	/**
	 * Returns the value set right after the first discarded block call.
	 */
	public static String getConstant6() {
		return CONSTANT_6 ;
	}
	public static String getConstant51() {
		return CONSTANT_51 ;
	}
	public static String getConstant234() {
		return CONSTANT_234 ;
	}
	public static String getConstant64() {
		return CONSTANT_64 ;
	}
	public static String getConstant109() {
		return CONSTANT_109 ;
	}
	public static String getConstant248() {
		return CONSTANT_248 ;
	}
	public static String getConstant117() {
		return CONSTANT_117 ;
	}
	public static String getConstant182() {
		return CONSTANT_182 ;
	}
	public static String getConstant52() {
		return CONSTANT_52 ;
	}
	public static String getConstant202() {
		return CONSTANT_202 ;
	}
	/**
	 * Plain accessor. Because the field is final and set during initialization, repeated calls
	 * always return the same reference.
	 */
	public static String getConstant10() {
		return CONSTANT_10 ;
	}
	public static String getConstant178() {
		return CONSTANT_178 ;
	}
	public static String getConstant7() {
		return CONSTANT_7 ;
	}
	public static String getConstant235() {
		return CONSTANT_235 ;
	}
	public static String getConstant74() {
		return CONSTANT_74 ;
	}
	public static String getConstant312() {
		return CONSTANT_312 ;
	}
	public static String getConstant122() {
		return CONSTANT_122 ;
	}
	public static String getConstant270() {
		return CONSTANT_270 ;
	}
	public static String getConstant175() {
		return CONSTANT_175 ;
	}
	public static String getConstant206() {
		return CONSTANT_206 ;
	}
	public static String getConstant265() {
		return CONSTANT_265 ;
	}
	public static String getConstant21() {
		return CONSTANT_21 ;
	}
	public static String getConstant215() {
		return CONSTANT_215 ;
	}
	public static String getConstant308() {
		return CONSTANT_308 ;
	}
	public static String getConstant150() {
		return CONSTANT_150 ;
	}
	public static String getConstant8() {
		return CONSTANT_8 ;
	}
	public static String getConstant72() {
		return CONSTANT_72 ;
	}
	/**
	 * Returns the single field set between the two static blocks near the end of the field list.
	 */
	public static String getConstant332() {
		return CONSTANT_332 ;
	}
	public static String getConstant108() {
		return CONSTANT_108 ;
	}
	public static String getConstant112() {
		return CONSTANT_112 ;
	}
	public static String getConstant53() {
		return CONSTANT_53 ;
	}
	public static String getConstant242() {
		return CONSTANT_242 ;
	}
	public static String getConstant192() {
		return CONSTANT_192 ;
	}
	public static String getConstant196() {
		return CONSTANT_196 ;
	}
	public static String getConstant229() {
		return CONSTANT_229 ;
	}
	public static String getConstant186() {
		return CONSTANT_186 ;
	}
	/**
	 * The only getter for a value made by the instance form of decode. CONSTANT_1, the other value
	 * built that way, has no getter and is read through its field.
	 */
	public static String getConstant2() {
		return CONSTANT_2 ;
	}
	public static String getConstant190() {
		return CONSTANT_190 ;
	}
	public static String getConstant100() {
		return CONSTANT_100 ;
	}
	public static String getConstant105() {
		return CONSTANT_105 ;
	}
	public static String getConstant119() {
		return CONSTANT_119 ;
	}
	public static String getConstant71() {
		return CONSTANT_71 ;
	}
	public static String getConstant102() {
		return CONSTANT_102 ;
	}
	public static String getConstant35() {
		return CONSTANT_35 ;
	}
	public static String getConstant138() {
		return CONSTANT_138 ;
	}
	public static String getConstant179() {
		return CONSTANT_179 ;
	}
	public static String getConstant187() {
		return CONSTANT_187 ;
	}
	public static String getConstant9() {
		return CONSTANT_9 ;
	}
	/**
	 * Like every getter here it takes no argument and has no side effect beyond any class
	 * initialization it triggers on first use.
	 */
	public static String getConstant208() {
		return CONSTANT_208 ;
	}
	public static String getConstant268() {
		return CONSTANT_268 ;
	}
	public static String getConstant20() {
		return CONSTANT_20 ;
	}
	public static String getConstant65() {
		return CONSTANT_65 ;
	}
	public static String getConstant188() {
		return CONSTANT_188 ;
	}
	public static String getConstant228() {
		return CONSTANT_228 ;
	}
	public static String getConstant271() {
		return CONSTANT_271 ;
	}
	public static String getConstant212() {
		return CONSTANT_212 ;
	}
	/**
	 * Last getter. It returns null only if decode itself returned null for CONSTANT_204, because
	 * nothing in this class checks or replaces the decoded value.
	 */
	public static String getConstant204() {
		return CONSTANT_204 ;
	}
}
