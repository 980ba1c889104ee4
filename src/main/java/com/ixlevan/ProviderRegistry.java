/*
 * Maintains a process-wide registry that maps names and ProviderBase keys to CurveFactory objects.
 * The static block builds one factory per entry, registers each with register, and then adds
 * aliases that point further names at keys registered earlier. Lookups can go by canonicalized
 * name or by key, and createSession builds and validates the domain parameters that a factory such
 * as KeyGenFactory uses.
 */
package com.ixlevan;

import java.util.Hashtable;
import java.util.Vector;

public abstract class ProviderRegistry {
    /**
     * Maps a canonicalized name to its factory, and both register and alias fill it.
     */
    public static final Hashtable parsersByName;
    /**
     * Maps a canonicalized name to its key, and both register and alias fill it.
     */
    public static final Hashtable keysByName;
    /**
     * Maps a key to its factory; alias reads it to find the factory for an existing key.
     */
    public static final Hashtable parsersByKey;
    /**
     * Maps a key to the name as given, not canonicalized, and only register writes it.
     */
    public static final Hashtable namesByKey;
    /**
     * Lists every registered name in registration order, keeping duplicates; aliases are not
     * added.
     */
    public static final Vector names;

    static {
        // Each factory is created once here and shared by every lookup that reaches it.
        EntryFactoryA entryFactoryA = new EntryFactoryA();
        EntryFactoryB entryFactoryB = new EntryFactoryB();
        EntryFactoryC entryFactoryC = new EntryFactoryC();
        EntryFactoryD entryFactoryD = new EntryFactoryD();
        DefaultCurveProvider defaultCurveProvider = new DefaultCurveProvider();
        EntryFactoryE entryFactoryE = new EntryFactoryE();
        EntryFactoryF entryFactoryF = new EntryFactoryF();
        EntryFactoryG entryFactoryG = new EntryFactoryG();
        EntryFactoryH entryFactoryH = new EntryFactoryH();
        P256Provider p256Provider = new P256Provider();
        EntryFactoryI entryFactoryI = new EntryFactoryI();
        EntryFactoryJ entryFactoryJ = new EntryFactoryJ();
        EntryFactoryK entryFactoryK = new EntryFactoryK();
        EntryFactoryL entryFactoryL = new EntryFactoryL();
        EntryFactoryM entryFactoryM = new EntryFactoryM();
        EntryFactoryN entryFactoryN = new EntryFactoryN();
        EntryFactoryO entryFactoryO = new EntryFactoryO();
        EntryFactoryP entryFactoryP = new EntryFactoryP();
        EntryFactoryQ entryFactoryQ = new EntryFactoryQ();
        EntryFactoryR entryFactoryR = new EntryFactoryR();
        EntryFactoryS entryFactoryS = new EntryFactoryS();
        EntryFactoryT entryFactoryT = new EntryFactoryT();
        SessionFactory2 sessionFactory2 = new SessionFactory2();
        EntryFactoryU entryFactoryU = new EntryFactoryU();
        EntryFactoryV entryFactoryV = new EntryFactoryV();
        EntryFactoryW entryFactoryW = new EntryFactoryW();
        EntryFactoryX entryFactoryX = new EntryFactoryX();
        EntryFactoryY entryFactoryY = new EntryFactoryY();
        EntryFactoryZ entryFactoryZ = new EntryFactoryZ();
        KeyGenFactory keyGenFactory = new KeyGenFactory();
        EntryFactoryAA entryFactoryAA = new EntryFactoryAA();
        DefaultSessionFactory defaultSessionFactory = new DefaultSessionFactory();
        // The tables are created here, before any register call, because register writes into all
        // five.
        parsersByName = new Hashtable<>();
        keysByName = new Hashtable<>();
        parsersByKey = new Hashtable<>();
        namesByKey = new Hashtable<>();
        names = new Vector<>();
        // Registration order matters: a later put under the same key or canonicalized name
        // replaces the earlier entry, as Hashtable.put does.
        register(StringTable.lookup(3290), EcOids.oidBase, entryFactoryA);
        register("", SignatureOids.oidA, entryFactoryB);
        register("", SignatureOids.oidB, entryFactoryC);
        register("", SignatureOids.oidC, entryFactoryD);
        register("", SignatureOids.oidD, defaultCurveProvider);
        register("", SignatureOids.oidE, entryFactoryE);
        register("", SignatureOids.oidF, entryFactoryF);
        register("", SignatureOids.oidG, entryFactoryG);
        register("", SignatureOids.oidH, entryFactoryH);
        register("", SignatureOids.oidI, p256Provider);
        register("", SignatureOids.oidJ, entryFactoryI);
        register("", SignatureOids.oidK, entryFactoryJ);
        register("", SignatureOids.oidL, entryFactoryK);
        register("", SignatureOids.oidM, entryFactoryL);
        register("", SignatureOids.oidN, entryFactoryM);
        register("", SignatureOids.oidO, entryFactoryN);
        register("", SignatureOids.oidP, entryFactoryO);
        register("", SignatureOids.oidQ, entryFactoryP);
        register("", SignatureOids.oidR, entryFactoryQ);
        register("", SignatureOids.oidS, entryFactoryR);
        register("", SignatureOids.oidT, entryFactoryS);
        register("", SignatureOids.oidU, entryFactoryT);
        register("", SignatureOids.oidV, sessionFactory2);
        register("", SignatureOids.oidW, entryFactoryU);
        register("", SignatureOids.oidX, entryFactoryV);
        register("", SignatureOids.oidY, entryFactoryW);
        register("", SignatureOids.oidZ, entryFactoryX);
        register("", SignatureOids.oidAA, entryFactoryY);
        register("", SignatureOids.oidAB, entryFactoryZ);
        register("", SignatureOids.oidAC, keyGenFactory);
        register("", SignatureOids.oidAD, entryFactoryAA);
        register("", ExtraOids.oidBase, defaultSessionFactory);
        // Aliases come after every register call because alias throws IllegalStateException for a
        // key not yet in parsersByKey.
        alias("", SignatureOids.oidS);
        alias("", SignatureOids.oidW);
        alias("", SignatureOids.oidZ);
        alias("", SignatureOids.oidAB);
        alias("", SignatureOids.oidAD);
        alias("", SignatureOids.oidQ);
        alias("", SignatureOids.oidV);
        alias("", SignatureOids.oidY);
        alias("", SignatureOids.oidAA);
        alias("", SignatureOids.oidAC);
        alias("", SignatureOids.oidF);
        alias("", SignatureOids.oidH);
        alias("", SignatureOids.oidJ);
        alias("", SignatureOids.oidK);
        alias("", SignatureOids.oidL);
    }

    /**
     * Decodes the string with ByteCodec, pairs it with the curve, and runs KeyValidator.validate
     * on the resulting parameters before returning the spec.
     */
    public static DomainSpec createSession(CurveBaseType curveBaseType, String encoded) {
        DomainSpec domainSpec = new DomainSpec(curveBaseType, ByteCodec.toBytes(encoded));
        KeyValidator.validate(domainSpec.getParams());
        return domainSpec;
    }

    /**
     * Writes the raw name into names and namesByKey but the canonicalized name into keysByName and
     * parsersByName, so name lookups must canonicalize first.
     */
    public static void register(String name, ProviderBase oid, CurveFactory curveFactory) {
        names.addElement(name);
        namesByKey.put(oid, name);
        // Hashtable throws NullPointerException on a null key or value, so oid and curveFactory
        // must be non-null.
        parsersByKey.put(oid, curveFactory);
        String canonicalize = Base64Codec.canonicalize(name);
        keysByName.put(canonicalize, oid);
        parsersByName.put(canonicalize, curveFactory);
    }

    /**
     * Points a further name at the factory already stored for oid, and leaves names and namesByKey
     * unchanged.
     */
    public static void alias(String name, ProviderBase oid) {
        Object obj = parsersByKey.get(oid);
        if (obj == null) {
            throw new IllegalStateException();
        }
        String canonicalize = Base64Codec.canonicalize(name);
        keysByName.put(canonicalize, oid);
        parsersByName.put(canonicalize, obj);
    }
}
