/*
 * Defines three protobuf lite message types, ACP, VVA and VehicleAPI, none of which has a field,
 * so their content lies in the nested enums that give numeric codes to command types, command
 * states and conditions, attribute statuses and queue types. Each message writes zero bytes and
 * caches a serialized size of 0. When parsed, each skips every tag until the input ends, so any
 * well-formed input yields content equal to the default. All static parse and builder helpers hand
 * one frozen DEFAULT_INSTANCE per message to the runtime, which calls back into dynamicMethod for
 * instances, builders, merges and a lazily built parser.
 */
package com.ixtatia.mbprotokit.generated;

/**
 * Outer holder for every message, enum and interface in this document. The private constructor on
 * the next line means it is never instantiated, so all use goes through static nested members such
 * as Acp.ACP.CommandType or Acp.VehicleAPI.QueueType.
 */
public final class Acp {
  private Acp() {}
  /**
   * Registers nothing, because none of the messages here declares an extension, so the registry
   * passed in is left as it was. Since the body never reads its argument, even a null registry
   * passes through without error.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * <pre>
   * ### PUBLIC ###
   * </pre>
   *
   * Protobuf type {@code acp.ACP}
   */
  public  static final class ACP extends
      com.google.protobuf.GeneratedMessageLite<
          ACP, ACP.Builder> implements
      // @@protoc_insertion_point(message_implements:acp.ACP)
      ACPOrBuilder {
    /**
     * Private, so instances come only from inside the class: the static initializer builds
     * DEFAULT_INSTANCE, and the NEW_MUTABLE_INSTANCE case creates fresh ones for the runtime to
     * parse into or to back a builder. With no fields there is nothing to set up.
     */
    private ACP() {
    }
    /**
     * Emits nothing because ACP has no fields, so toByteArray on any ACP gives an empty array, and
     * a delimited write produces only its length prefix of 0. It must stay in step with
     * getSerializedSize, which reports the same zero; if the two disagreed, the byte counts
     * written and announced would differ.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
    }

    /**
     * Returns the number of bytes writeTo would emit. It uses the memoizedSerializedSize field
     * inherited from the lite base class as a cache, and that field holds -1 until the first call
     * stores a real size.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // On a cache hit the stored size comes back at once. That is sound here because the encoding
      // of a field-less message cannot change after it is built.
      if (size != -1) return size;

      // There are no fields to add, so the running total stays 0. A first call therefore computes
      // 0, stores it below and returns it.
      size = 0;
      // Storing the result turns every later call into the early return above. Two threads racing
      // on the first call both compute and store the same 0, so either store leaves the cache
      // correct.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a complete ByteString by giving DEFAULT_INSTANCE to the lite runtime, which takes a
     * new instance from NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM. Since every
     * tag is skipped, well-formed input of any length gives a message equal to the default.
     * Malformed bytes, such as a truncated varint, raise InvalidProtocolBufferException instead.
     */
    public static ACP parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * Takes the same path as the overload above, with the registry handed on to dynamicMethod as
     * its second argument. ACP declares no extensions, so the registry cannot change what is read,
     * and the result matches the overload without a registry.
     */
    public static ACP parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Byte-array form of the same parse. An empty array yields a message equal to
     * getDefaultInstance(), and so does a non-empty well-formed array, because its fields are
     * consumed and dropped rather than kept.
     */
    public static ACP parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * Registry-taking variant of the byte-array parse. As nothing in ACP is an extension, the
     * outcome is the same as without the registry.
     */
    public static ACP parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Treats everything up to the end of the stream as one message, so it must not be used when
     * more messages follow on the same stream. parseDelimitedFrom below reads a length prefix
     * instead and stops after that many bytes.
     */
    public static ACP parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    /**
     * Stream variant with a registry. Like the overload above, it reads to the end of the stream.
     */
    public static ACP parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages written
     * with writeDelimitedTo can share one stream. An ACP written that way takes one byte, the
     * prefix 0, and reads back here as an empty message.
     */
    public static ACP parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // This two-argument call resolves to the protected static parseDelimitedFrom of the lite
      // base class, not to an overload declared here, so it does not recurse into this method.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ACP parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Same base-class helper as above with the registry passed along. It also stops after the
      // prefixed length and leaves the rest of the stream for the next read.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Parses from a CodedInputStream the caller already holds, stopping where readTag returns 0,
     * which is the end of input or a limit the caller pushed. That stopping rule lets a caller
     * read an ACP embedded inside a larger framed stream.
     */
    public static ACP parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    /**
     * Registry-taking form of the CodedInputStream parse, with the same stopping rule as the
     * overload above.
     */
    public static ACP parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Returns a builder obtained through DEFAULT_INSTANCE.toBuilder(), which the base class
     * answers from the NEW_BUILDER case of dynamicMethod below. Builder declares no setters, so
     * build() on it gives a message equal to the default.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from a builder like the one above and merges the prototype into it. The merge goes
     * through the VISIT case, which copies no field values because ACP has none, so the prototype
     * cannot alter the built message's fields.
     */
    public static Builder newBuilder(ACP prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * ### PUBLIC ###
     * </pre>
     *
     * Protobuf type {@code acp.ACP}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ACP, Builder> implements
        // @@protoc_insertion_point(builder_implements:acp.ACP)
        ACPOrBuilder {
      // Construct using com.ixtatia.mbprotokit.generated.Acp.ACP.newBuilder()
      private Builder() {
        // Passes DEFAULT_INSTANCE to the lite builder base, which uses it as the template for the
        // instance being built. The constructor is private, so the only way to get a Builder is
        // the NEW_BUILDER case, reached through newBuilder or toBuilder.
        super(DEFAULT_INSTANCE);
      }

      // @@protoc_insertion_point(builder_scope:acp.ACP)
    }
    /**
     * Single callback the lite runtime uses for all type-specific work. The MethodToInvoke
     * constant picks a case, arg0 and arg1 carry that case's inputs, and the return value is the
     * case's answer. Any constant without a case below ends in UnsupportedOperationException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        // Hands the runtime a new blank instance. It must be a fresh object each time because
        // parsing and building work on it before it is handed out, and the shared frozen default
        // cannot take that role.
        case NEW_MUTABLE_INSTANCE: {
          return new ACP();
        }
        // A non-null result tells the base class's isInitialized that the message is complete.
        // With no required fields there is nothing to check, so the default instance is returned
        // for every query.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Freezing has nothing to do, since there are no repeated, map or nested fields to lock,
        // and null is returned as there is nothing to report. The static initializer reaches this
        // case through makeImmutable on DEFAULT_INSTANCE.
        case MAKE_IMMUTABLE: {
          return null;
        }
        // Builds the Builder that toBuilder and both newBuilder overloads rely on. This is the
        // only place its private constructor is called.
        case NEW_BUILDER: {
          return new Builder();
        }
        // The runtime uses this case to walk fields pairwise between this instance and arg1 when
        // merging or comparing. With no fields there is nothing to walk, so this instance is
        // returned unchanged.
        case VISIT: {
          // The casts still run, so an argument of the wrong type fails here with
          // ClassCastException. A null argument passes a cast untouched.
          Visitor visitor = (Visitor) arg0;
          ACP other = (ACP) arg1;
          return this;
        }
        // Reads one message's fields from the stream in arg0 into this instance. No field numbers
        // are recognised, so every tag takes the default branch and its value is skipped, leaving
        // the instance at its default content.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            // The loop runs until a zero tag or a false return from skipField sets done. Each pass
            // consumes exactly one field, key and value together.
            boolean done = false;
            while (!done) {
              // readTag returns the next field key, which packs the field number with the wire
              // type. It returns 0 once the input, or a limit pushed on it, is exhausted.
              int tag = input.readTag();
              switch (tag) {
                // A key of 0 never encodes a real field, so it marks the end of this message and
                // stops the loop.
                case 0:
                  done = true;
                  break;
                default: {
                  // Every non-zero key reaches this branch, and skipField consumes the value
                  // according to the wire type in the key. For instance, key 8, which is field 1
                  // as a varint, makes it read and drop one varint and return true. It returns
                  // false only for an end-group key, which closes an enclosing group, so the loop
                  // ends there too.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exception, so a parse failure leaves wrapped in
            // RuntimeException. setUnfinishedMessage attaches this partly read instance to the
            // exception so the caller can inspect what was read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Any other I/O failure is first recast as InvalidProtocolBufferException with the
            // same text and also given the unfinished instance. Both failure kinds therefore leave
            // this method in the same wrapped form.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return of its own and falls through into this case, so a
        // completed parse returns DEFAULT_INSTANCE. That fall-through is why the fallthrough
        // warning is suppressed on the method.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Creates the parser lazily with double-checked locking on the class object. The outer
          // test skips the lock once PARSER is set, and the inner test stops two threads that both
          // saw null from each storing a parser.
          if (PARSER == null) {    synchronized (ACP.class) {
              if (PARSER == null) {
                // DefaultInstanceBasedParser produces new messages from DEFAULT_INSTANCE, so it
                // relies on that field being assigned. Class initialization assigns it before any
                // call can reach this point.
                PARSER = new DefaultInstanceBasedParser<ACP>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          // Every request after the first gets this same parser object.
          return PARSER;
        }
      }
      // Reached by any MethodToInvoke constant without a case above. A request this class does not
      // serve fails at once instead of returning null.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:acp.ACP)
    private static final ACP DEFAULT_INSTANCE;
    static {
      // Created once during class initialization. Every parseFrom, both newBuilder overloads and
      // the parser pass this instance to the runtime as their template, so it must be set before
      // any of them run.
      DEFAULT_INSTANCE = new ACP();
      // Freezes the shared default, so handing it out through getDefaultInstance and using it as
      // each builder's template cannot let one caller's changes reach another. For ACP this calls
      // the MAKE_IMMUTABLE case, which has nothing to lock.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the one shared default on every call, so identity comparisons against it are stable.
     * It reports size 0 and serializes to no bytes.
     */
    public static ACP getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request. volatile makes a thread that reads it on the
     * unsynchronized path see the parser fully built by the thread that set it inside the lock.
     */
    private static volatile com.google.protobuf.Parser<ACP> PARSER;

    public static com.google.protobuf.Parser<ACP> parser() {
      // Delegates to getParserForType on the default instance, which the base class answers from
      // the GET_PARSER case. The first call creates the parser and later calls return the cached
      // one.
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Protobuf enum {@code acp.ACP.CommandType}
     */
    public enum CommandType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <pre>
       * Released Commands
       * </pre>
       *
       * <code>UNKNOWNCOMMANDTYPE = 0;</code>
       */
      UNKNOWNCOMMANDTYPE(0),
      /**
       * <pre>
       * DOORS: Lock/unlock doors / trunk
       * </pre>
       *
       * <code>DOORSLOCK = 100;</code>
       */
      DOORSLOCK(100),
      /**
       * <code>DOORSUNLOCK = 110;</code>
       */
      DOORSUNLOCK(110),
      /**
       * <code>TRUNKUNLOCK = 115;</code>
       */
      TRUNKUNLOCK(115),
      /**
       * <code>FUELFLAPUNLOCK = 116;</code>
       */
      FUELFLAPUNLOCK(116),
      /**
       * <code>CHARGEFLAPUNLOCK = 117;</code>
       */
      CHARGEFLAPUNLOCK(117),
      /**
       * <pre>
       * CHARGECOUPLE or FLAP unlocking using one single command
       * </pre>
       *
       * <code>CHARGECOUPLERUNLOCK = 118;</code>
       */
      CHARGECOUPLERUNLOCK(118),
      /**
       * <code>DOORSPREPARERENTAL = 120;</code>
       */
      DOORSPREPARERENTAL(120),
      /**
       * <code>DOORSSECUREVEHICLE = 130;</code>
       */
      DOORSSECUREVEHICLE(130),
      /**
       * <pre>
       * AUXHEAT: start/stop flexible auxheat, configure auxheat immediate timers / timers (timed start)
       * </pre>
       *
       * <code>AUXHEATSTART = 300;</code>
       */
      AUXHEATSTART(300),
      /**
       * <code>AUXHEATSTOP = 310;</code>
       */
      AUXHEATSTOP(310),
      /**
       * <code>AUXHEATCONFIGURE = 320;</code>
       */
      AUXHEATCONFIGURE(320),
      /**
       * <pre>
       * TEMPERATURE: configure additionally car temperature measurements (car sensors, external temperature)
       * </pre>
       *
       * <code>TEMPERATURECONFIGURE = 350;</code>
       */
      TEMPERATURECONFIGURE(350),
      /**
       * <pre>
       * WEEKPROFILE: configure auxheat week timers
       * </pre>
       *
       * <code>WEEKPROFILECONFIGURE = 360;</code>
       */
      WEEKPROFILECONFIGURE(360),
      /**
       * <code>WEEKPROFILEV2CONFIGURE = 370;</code>
       */
      WEEKPROFILEV2CONFIGURE(370),
      /**
       * <pre>
       * PRECOND: start/stop precond, configure precond immediate timers / timers (timed start)
       * </pre>
       *
       * <code>PRECONDSTART = 400;</code>
       */
      PRECONDSTART(400),
      /**
       * <code>PRECONDSTOP = 410;</code>
       */
      PRECONDSTOP(410),
      /**
       * <code>PRECONDCONFIGURE = 420;</code>
       */
      PRECONDCONFIGURE(420),
      /**
       * <pre>
       * PRECONDCONFIGURESEATS: configure seat heating, seat ventilation for PRECOND
       * </pre>
       *
       * <code>PRECONDCONFIGURESEATS = 425;</code>
       */
      PRECONDCONFIGURESEATS(425),
      /**
       * <pre>
       * CHARGEOPT: configure charge timers in real proxy (higher priority), charge timers in car simulation (identical to real proxy)
       * </pre>
       *
       * <code>CHARGEOPTCONFIGURE = 430;</code>
       */
      CHARGEOPTCONFIGURE(430),
      /**
       * <pre>
       * CHARGEOPTSTART
       * </pre>
       *
       * <code>CHARGEOPTSTART = 440;</code>
       */
      CHARGEOPTSTART(440),
      /**
       * <pre>
       * CHARGEOPTSTOP
       * </pre>
       *
       * <code>CHARGEOPTSTOP = 450;</code>
       */
      CHARGEOPTSTOP(450),
      /**
       * <pre>
       * FEED: send FEEDPOI/FEEDFREETEXT as command
       * </pre>
       *
       * <code>FEEDPOI = 500;</code>
       */
      FEEDPOI(500),
      /**
       * <code>FEEDFREETEXT = 510;</code>
       */
      FEEDFREETEXT(510),
      /**
       * <pre>
       * TCU: preconditioning commands
       * </pre>
       *
       * <code>ENGINESTART = 550;</code>
       */
      ENGINESTART(550),
      /**
       * <code>ENGINESTOP = 560;</code>
       */
      ENGINESTOP(560),
      /**
       * <code>ENGINEAVPSTART = 570;</code>
       */
      ENGINEAVPSTART(570),
      /**
       * <pre>
       * TCU: telco commands
       * </pre>
       *
       * <code>TCUWAKEUP = 600;</code>
       */
      TCUWAKEUP(600),
      /**
       * <code>TCUSWUPDATE = 610;</code>
       */
      TCUSWUPDATE(610),
      /**
       * <code>TCURCSRESET = 620;</code>
       */
      TCURCSRESET(620),
      /**
       * <code>TCUINTERROGATION = 630;</code>
       */
      TCUINTERROGATION(630),
      /**
       * <pre>
       * TELEMATICS: GPS
       * </pre>
       *
       * <code>SPEEDALERTSTART = 710;</code>
       */
      SPEEDALERTSTART(710),
      /**
       * <code>SPEEDALERTSTOP = 720;</code>
       */
      SPEEDALERTSTOP(720),
      /**
       * <code>FLSHSTART = 750;</code>
       */
      FLSHSTART(750),
      /**
       * <code>FLSHSTOP = 760;</code>
       */
      FLSHSTOP(760),
      /**
       * <code>SIGPOSSTART = 770;</code>
       */
      SIGPOSSTART(770),
      /**
       * <code>CONTRACTCONFIGURE = 800;</code>
       */
      CONTRACTCONFIGURE(800),
      /**
       * <code>CONTRACTREMOVE = 810;</code>
       */
      CONTRACTREMOVE(810),
      /**
       * <code>ROOTCONFIGURE = 820;</code>
       */
      ROOTCONFIGURE(820),
      /**
       * <code>ROOTREMOVE = 830;</code>
       */
      ROOTREMOVE(830),
      /**
       * <code>TRIPCOMP = 850;</code>
       */
      TRIPCOMP(850),
      /**
       * <pre>
       * MAINTENANCE: configure DMS/DTC subscriptions, configure computer / computer offset, shorttest execute
       * </pre>
       *
       * <code>MAINTENANCECONFIGURE = 930;</code>
       */
      MAINTENANCECONFIGURE(930),
      /**
       * <code>MAINTENANCECOMPUTEROFFSET = 931;</code>
       */
      MAINTENANCECOMPUTEROFFSET(931),
      /**
       * <code>SHORTTESTEXECUTE = 935;</code>
       */
      SHORTTESTEXECUTE(935),
      /**
       * <pre>
       * SERVICEACTIVATION: configure SA plans  
       * </pre>
       *
       * <code>SERVICEACTIVATIONCONFIGURE = 940;</code>
       */
      SERVICEACTIVATIONCONFIGURE(940),
      /**
       * <code>DC2SERVICEACTIVATIONCONFIGURE = 945;</code>
       */
      DC2SERVICEACTIVATIONCONFIGURE(945),
      /**
       * <code>DC2RAWDOWNLOAD = 950;</code>
       */
      DC2RAWDOWNLOAD(950),
      /**
       * <pre>
       * APPLICATIONCONFIGURATION configures active applications and application-specific behavior at once
       * </pre>
       *
       * <code>APPLICATIONCONFIGURATION = 955;</code>
       */
      APPLICATIONCONFIGURATION(955),
      /**
       * <code>DC2STARTTRACKING = 960;</code>
       */
      DC2STARTTRACKING(960),
      /**
       * <pre>
       * ATP Activate/Deactivate Sequence 
       * </pre>
       *
       * <code>ATPSEQUENCE = 990;</code>
       */
      ATPSEQUENCE(990),
      /**
       * <pre>
       * THEFTALARM: toggle interior and tow protection
       * </pre>
       *
       * <code>THEFTALARMTOGGLEINTERIOR = 1000;</code>
       */
      THEFTALARMTOGGLEINTERIOR(1000),
      /**
       * <code>THEFTALARMTOGGLETOW = 1010;</code>
       */
      THEFTALARMTOGGLETOW(1010),
      /**
       * <code>THEFTALARMSELECTINTERIORTOW = 1020;</code>
       */
      THEFTALARMSELECTINTERIORTOW(1020),
      /**
       * <code>THEFTALARMDESELECTINTERIORTOW = 1030;</code>
       */
      THEFTALARMDESELECTINTERIORTOW(1030),
      /**
       * <code>THEFTALARMSTOP = 1040;</code>
       */
      THEFTALARMSTOP(1040),
      /**
       * <pre>
       * WINDOW: open, close
       * </pre>
       *
       * <code>WINDOWOPEN = 1100;</code>
       */
      WINDOWOPEN(1100),
      /**
       * <code>WINDOWCLOSE = 1110;</code>
       */
      WINDOWCLOSE(1110),
      /**
       * <code>WINDOWVENTILATE = 1120;</code>
       */
      WINDOWVENTILATE(1120),
      /**
       * <code>WINDOWMOVE = 1121;</code>
       */
      WINDOWMOVE(1121),
      /**
       * <pre>
       * ROOF: open, close, lift, move
       * </pre>
       *
       * <code>ROOFOPEN = 1130;</code>
       */
      ROOFOPEN(1130),
      /**
       * <code>ROOFCLOSE = 1140;</code>
       */
      ROOFCLOSE(1140),
      /**
       * <code>ROOFLIFT = 1150;</code>
       */
      ROOFLIFT(1150),
      /**
       * <code>ROOFMOVE = 1151;</code>
       */
      ROOFMOVE(1151),
      /**
       * <pre>
       * BATTERY: maxsoc, charge program
       * </pre>
       *
       * <code>BATTERYMAXSOC = 2000;</code>
       */
      BATTERYMAXSOC(2000),
      /**
       * <code>BATTERYCHARGEPROGRAM = 2010;</code>
       */
      BATTERYCHARGEPROGRAM(2010),
      /**
       * <code>CHARGEPROGRAMCONFIGURE = 2020;</code>
       */
      CHARGEPROGRAMCONFIGURE(2020),
      /**
       * <pre>
       * ONBOARDFENCES: create, update, delete
       * </pre>
       *
       * <code>ONBOARDFENCESCREATE = 2100;</code>
       */
      ONBOARDFENCESCREATE(2100),
      /**
       * <code>ONBOARDFENCESUPDATE = 2110;</code>
       */
      ONBOARDFENCESUPDATE(2110),
      /**
       * <code>ONBOARDFENCESDELETE = 2120;</code>
       */
      ONBOARDFENCESDELETE(2120),
      /**
       * <pre>
       * SPEEDFENCES: create, update, delete
       * </pre>
       *
       * <code>SPEEDFENCESCREATE = 2200;</code>
       */
      SPEEDFENCESCREATE(2200),
      /**
       * <code>SPEEDFENCESUPDATE = 2210;</code>
       */
      SPEEDFENCESUPDATE(2210),
      /**
       * <code>SPEEDFENCESDELETE = 2220;</code>
       */
      SPEEDFENCESDELETE(2220),
      /**
       * <pre>
       * CHARGINGTARIFFS
       * </pre>
       *
       * <code>CHARGINGTARIFFSCREATE = 2300;</code>
       */
      CHARGINGTARIFFSCREATE(2300),
      /**
       * <code>CHARGINGTARIFFSUPDATE = 2310;</code>
       */
      CHARGINGTARIFFSUPDATE(2310),
      /**
       * <code>CHARGINGTARIFFSDELETE = 2320;</code>
       */
      CHARGINGTARIFFSDELETE(2320),
      /**
       * <code>THEFTALARMSTART = 2500;</code>
       */
      THEFTALARMSTART(2500),
      /**
       * <code>THEFTALARMSELECTINTERIOR = 2510;</code>
       */
      THEFTALARMSELECTINTERIOR(2510),
      /**
       * <code>THEFTALARMDESELECTINTERIOR = 2520;</code>
       */
      THEFTALARMDESELECTINTERIOR(2520),
      /**
       * <code>THEFTALARMSELECTTOW = 2530;</code>
       */
      THEFTALARMSELECTTOW(2530),
      /**
       * <code>THEFTALARMDESELECTTOW = 2540;</code>
       */
      THEFTALARMDESELECTTOW(2540),
      /**
       * <code>THEFTALARMSELECTDAMAGEDETECTION = 2550;</code>
       */
      THEFTALARMSELECTDAMAGEDETECTION(2550),
      /**
       * <code>THEFTALARMDESELECTDAMAGEDETECTION = 2560;</code>
       */
      THEFTALARMDESELECTDAMAGEDETECTION(2560),
      /**
       * <code>THEFTALARMCONFIRMDAMAGEDETECTION = 2570;</code>
       */
      THEFTALARMCONFIRMDAMAGEDETECTION(2570),
      /**
       * <code>MECALL2START = 2600;</code>
       */
      MECALL2START(2600),
      /**
       * <code>UDXTRIGGERSYNCHRONIZATION = 1200;</code>
       */
      UDXTRIGGERSYNCHRONIZATION(1200),
      /**
       * <code>UDXACTIVEUSERPROFILE = 1210;</code>
       */
      UDXACTIVEUSERPROFILE(1210),
      /**
       * <code>UDXRESETUSERDATA = 1220;</code>
       */
      UDXRESETUSERDATA(1220),
      /**
       * <code>USERPROFSYNCH = 1230;</code>
       */
      USERPROFSYNCH(1230),
      /**
       * <code>USERDATARESET = 1240;</code>
       */
      USERDATARESET(1240),
      /**
       * <code>PROFACTIVATIONSNAP = 1250;</code>
       */
      PROFACTIVATIONSNAP(1250),
      /**
       * <code>PROFACTIVATIONDIRECT = 1255;</code>
       */
      PROFACTIVATIONDIRECT(1255),
      /**
       * <pre>
       * HeadUnit activation parameters
       * </pre>
       *
       * <code>SOFTWAREUPDATE = 1260;</code>
       */
      SOFTWAREUPDATE(1260),
      /**
       * <pre>
       * HeadUnit activation parameters
       * </pre>
       *
       * <code>PUSHNOTIFICATION = 1270;</code>
       */
      PUSHNOTIFICATION(1270),
      /**
       * <pre>
       * MeCall
       * </pre>
       *
       * <code>MECALLCOMMAND = 1310;</code>
       */
      MECALLCOMMAND(1310),
      /**
       * <pre>
       * RCS Remote Control Services for HMA / Mercedes me connect only
       * </pre>
       *
       * <code>PRECONDSTARTRCS = 1400;</code>
       */
      PRECONDSTARTRCS(1400),
      /**
       * <code>PRECONDSTOPRCS = 1410;</code>
       */
      PRECONDSTOPRCS(1410),
      /**
       * <code>PRECONDCONFIGURERCS = 1420;</code>
       */
      PRECONDCONFIGURERCS(1420),
      /**
       * <code>TCUCONFIGURE = 1430;</code>
       */
      TCUCONFIGURE(1430),
      /**
       * <code>EDISONSERVICEACTIVATION = 1431;</code>
       */
      EDISONSERVICEACTIVATION(1431),
      /**
       * <code>TESTSEQUENCE = 1432;</code>
       */
      TESTSEQUENCE(1432),
      /**
       * <pre>
       * RACP Remote App Control Services for COMAND only
       * </pre>
       *
       * <code>PRECONDCONFIGURERACP = 1433;</code>
       */
      PRECONDCONFIGURERACP(1433),
      /**
       * <code>CHARGEOPTCONFIGURERACP = 1434;</code>
       */
      CHARGEOPTCONFIGURERACP(1434),
      /**
       * <code>TARIFFTABLEDOWNLOAD = 1435;</code>
       */
      TARIFFTABLEDOWNLOAD(1435),
      /**
       * <code>PRECONDSTARTRACP = 1436;</code>
       */
      PRECONDSTARTRACP(1436),
      /**
       * <code>PRECONDSTOPRACP = 1437;</code>
       */
      PRECONDSTOPRACP(1437),
      /**
       * <code>ROOTCERTIFICATEREMOVE = 1438;</code>
       */
      ROOTCERTIFICATEREMOVE(1438),
      /**
       * <code>ONREQUESTPROBEUPLOAD = 1439;</code>
       */
      ONREQUESTPROBEUPLOAD(1439),
      /**
       * <code>ROOTCERTIFICATEDOWNLOAD = 1440;</code>
       */
      ROOTCERTIFICATEDOWNLOAD(1440),
      /**
       * <code>CONTRACTCERTIFICATEREMOVE = 1441;</code>
       */
      CONTRACTCERTIFICATEREMOVE(1441),
      /**
       * <code>CONTRACTCERTIFICATEDOWNLOAD = 1442;</code>
       */
      CONTRACTCERTIFICATEDOWNLOAD(1442),
      /**
       * <pre>
       * typecode for message ProbeConfigurationUpdateCommand
       * </pre>
       *
       * <code>PROBECONFIGURATIONUPDATE = 1443;</code>
       */
      PROBECONFIGURATIONUPDATE(1443),
      /**
       * <code>RDIAGDELETEECU = 1500;</code>
       */
      RDIAGDELETEECU(1500),
      /**
       * <code>RDIAGSTATUSREPORT = 1501;</code>
       */
      RDIAGSTATUSREPORT(1501),
      /**
       * <code>RDIAGEXECUTION = 1502;</code>
       */
      RDIAGEXECUTION(1502),
      /**
       * <pre>
       * immobilizer
       * </pre>
       *
       * <code>IMMOBILIZERCHALLENGE = 1600;</code>
       */
      IMMOBILIZERCHALLENGE(1600),
      /**
       * <code>IMMOBILIZERSEARCHKEYLINE = 1610;</code>
       */
      IMMOBILIZERSEARCHKEYLINE(1610),
      /**
       * <code>IMMOBILIZERRELEASEKEYLINE = 1620;</code>
       */
      IMMOBILIZERRELEASEKEYLINE(1620),
      /**
       * <code>IMMOBILIZERLOCKKEYLINE = 1630;</code>
       */
      IMMOBILIZERLOCKKEYLINE(1630),
      /**
       * <code>IMMOBILIZERLOCKVEHICLE = 1631;</code>
       */
      IMMOBILIZERLOCKVEHICLE(1631),
      /**
       * <code>IMMOBILIZERRELEASEVEHICLE = 1621;</code>
       */
      IMMOBILIZERRELEASEVEHICLE(1621),
      /**
       * <pre>
       * rental signal
       * </pre>
       *
       * <code>SETRENTALSIGNAL = 1700;</code>
       */
      SETRENTALSIGNAL(1700),
      /**
       * <pre>
       * blackchannel
       * </pre>
       *
       * <code>BLACKCHANNELDOWNLOAD = 1800;</code>
       */
      BLACKCHANNELDOWNLOAD(1800),
      /**
       * <code>BLACKCHANNELUPLOAD = 1810;</code>
       */
      BLACKCHANNELUPLOAD(1810),
      /**
       * <pre>
       * configure CSM
       * </pre>
       *
       * <code>CONFIGURECSM = 1900;</code>
       */
      CONFIGURECSM(1900),
      /**
       * <pre>
       * update vehicle info in CSM
       * </pre>
       *
       * <code>UPDATEVEHICLEINFO = 1901;</code>
       */
      UPDATEVEHICLEINFO(1901),
      /**
       * <pre>
       * relay message to CSM (BCF)
       * </pre>
       *
       * <code>RELAYMESSAGETOCSM = 1902;</code>
       */
      RELAYMESSAGETOCSM(1902),
      /**
       * <pre>
       * relay rental request to CSB (BCF)
       * </pre>
       *
       * <code>RELAYRENTALREQUESTTOCSB = 1903;</code>
       */
      RELAYRENTALREQUESTTOCSB(1903),
      /**
       * <pre>
       * RTM
       * </pre>
       *
       * <code>RTMDOWNLOADCONFIG = 2400;</code>
       */
      RTMDOWNLOADCONFIG(2400),
      /**
       * <code>RTMREADCONFIG = 2410;</code>
       */
      RTMREADCONFIG(2410),
      /**
       * <pre>
       * AVP activation
       * </pre>
       *
       * <code>AVPACTIVATE = 2700;</code>
       */
      AVPACTIVATE(2700),
      /**
       * <code>CHARGECONTROLCONFIGURE = 2800;</code>
       */
      CHARGECONTROLCONFIGURE(2800),
      /**
       * <pre>
       * ChargingBreakClockTimerCommand
       * </pre>
       *
       * <code>CHARGINGBREAKCLOCKTIMERCONFIGURE = 3000;</code>
       */
      CHARGINGBREAKCLOCKTIMERCONFIGURE(3000),
      /**
       * Stands for a number this enum does not list, yet forNumber never returns it: forNumber(-1)
       * gives null. getNumber on it returns -1, the value its constructor stored.
       */
      UNRECOGNIZED(-1),
      /**
       * The semicolon ends the constants. All static fields below are initialized after every
       * constant exists, which is why the lowercase aliases that refer to constants are never
       * null.
       */
      ;

      /**
       * <pre>
       * Released Commands
       * </pre>
       *
       * <code>UNKNOWNCOMMANDTYPE = 0;</code>
       */
      public static final int UNKNOWNCOMMANDTYPE_VALUE = 0;
      /**
       * <pre>
       * DOORS: Lock/unlock doors / trunk
       * </pre>
       *
       * <code>DOORSLOCK = 100;</code>
       */
      public static final int DOORSLOCK_VALUE = 100;
      /**
       * <code>DOORSUNLOCK = 110;</code>
       */
      public static final int DOORSUNLOCK_VALUE = 110;
      /**
       * <code>TRUNKUNLOCK = 115;</code>
       */
      public static final int TRUNKUNLOCK_VALUE = 115;
      /**
       * <code>FUELFLAPUNLOCK = 116;</code>
       */
      public static final int FUELFLAPUNLOCK_VALUE = 116;
      /**
       * <code>CHARGEFLAPUNLOCK = 117;</code>
       */
      public static final int CHARGEFLAPUNLOCK_VALUE = 117;
      /**
       * <pre>
       * CHARGECOUPLE or FLAP unlocking using one single command
       * </pre>
       *
       * <code>CHARGECOUPLERUNLOCK = 118;</code>
       */
      public static final int CHARGECOUPLERUNLOCK_VALUE = 118;
      /**
       * <code>DOORSPREPARERENTAL = 120;</code>
       */
      public static final int DOORSPREPARERENTAL_VALUE = 120;
      /**
       * <code>DOORSSECUREVEHICLE = 130;</code>
       */
      public static final int DOORSSECUREVEHICLE_VALUE = 130;
      /**
       * <pre>
       * AUXHEAT: start/stop flexible auxheat, configure auxheat immediate timers / timers (timed start)
       * </pre>
       *
       * <code>AUXHEATSTART = 300;</code>
       */
      public static final int AUXHEATSTART_VALUE = 300;
      /**
       * <code>AUXHEATSTOP = 310;</code>
       */
      public static final int AUXHEATSTOP_VALUE = 310;
      /**
       * <code>AUXHEATCONFIGURE = 320;</code>
       */
      public static final int AUXHEATCONFIGURE_VALUE = 320;
      /**
       * <pre>
       * TEMPERATURE: configure additionally car temperature measurements (car sensors, external temperature)
       * </pre>
       *
       * <code>TEMPERATURECONFIGURE = 350;</code>
       */
      public static final int TEMPERATURECONFIGURE_VALUE = 350;
      /**
       * <pre>
       * WEEKPROFILE: configure auxheat week timers
       * </pre>
       *
       * <code>WEEKPROFILECONFIGURE = 360;</code>
       */
      public static final int WEEKPROFILECONFIGURE_VALUE = 360;
      /**
       * <code>WEEKPROFILEV2CONFIGURE = 370;</code>
       */
      public static final int WEEKPROFILEV2CONFIGURE_VALUE = 370;
      /**
       * <pre>
       * PRECOND: start/stop precond, configure precond immediate timers / timers (timed start)
       * </pre>
       *
       * <code>PRECONDSTART = 400;</code>
       */
      public static final int PRECONDSTART_VALUE = 400;
      /**
       * <code>PRECONDSTOP = 410;</code>
       */
      public static final int PRECONDSTOP_VALUE = 410;
      /**
       * <code>PRECONDCONFIGURE = 420;</code>
       */
      public static final int PRECONDCONFIGURE_VALUE = 420;
      /**
       * <pre>
       * PRECONDCONFIGURESEATS: configure seat heating, seat ventilation for PRECOND
       * </pre>
       *
       * <code>PRECONDCONFIGURESEATS = 425;</code>
       */
      public static final int PRECONDCONFIGURESEATS_VALUE = 425;
      /**
       * <pre>
       * CHARGEOPT: configure charge timers in real proxy (higher priority), charge timers in car simulation (identical to real proxy)
       * </pre>
       *
       * <code>CHARGEOPTCONFIGURE = 430;</code>
       */
      public static final int CHARGEOPTCONFIGURE_VALUE = 430;
      /**
       * <pre>
       * CHARGEOPTSTART
       * </pre>
       *
       * <code>CHARGEOPTSTART = 440;</code>
       */
      public static final int CHARGEOPTSTART_VALUE = 440;
      /**
       * <pre>
       * CHARGEOPTSTOP
       * </pre>
       *
       * <code>CHARGEOPTSTOP = 450;</code>
       */
      public static final int CHARGEOPTSTOP_VALUE = 450;
      /**
       * <pre>
       * FEED: send FEEDPOI/FEEDFREETEXT as command
       * </pre>
       *
       * <code>FEEDPOI = 500;</code>
       */
      public static final int FEEDPOI_VALUE = 500;
      /**
       * <code>FEEDFREETEXT = 510;</code>
       */
      public static final int FEEDFREETEXT_VALUE = 510;
      /**
       * <pre>
       * TCU: preconditioning commands
       * </pre>
       *
       * <code>ENGINESTART = 550;</code>
       */
      public static final int ENGINESTART_VALUE = 550;
      /**
       * <code>ENGINESTOP = 560;</code>
       */
      public static final int ENGINESTOP_VALUE = 560;
      /**
       * <code>ENGINEAVPSTART = 570;</code>
       */
      public static final int ENGINEAVPSTART_VALUE = 570;
      /**
       * <pre>
       * TCU: telco commands
       * </pre>
       *
       * <code>TCUWAKEUP = 600;</code>
       */
      public static final int TCUWAKEUP_VALUE = 600;
      /**
       * <code>TCUSWUPDATE = 610;</code>
       */
      public static final int TCUSWUPDATE_VALUE = 610;
      /**
       * <code>TCURCSRESET = 620;</code>
       */
      public static final int TCURCSRESET_VALUE = 620;
      /**
       * <code>TCUINTERROGATION = 630;</code>
       */
      public static final int TCUINTERROGATION_VALUE = 630;
      /**
       * <pre>
       * TELEMATICS: GPS
       * </pre>
       *
       * <code>SPEEDALERTSTART = 710;</code>
       */
      public static final int SPEEDALERTSTART_VALUE = 710;
      /**
       * <code>SPEEDALERTSTOP = 720;</code>
       */
      public static final int SPEEDALERTSTOP_VALUE = 720;
      /**
       * <code>FLSHSTART = 750;</code>
       */
      public static final int FLSHSTART_VALUE = 750;
      /**
       * <code>FLSHSTOP = 760;</code>
       */
      public static final int FLSHSTOP_VALUE = 760;
      /**
       * <code>SIGPOSSTART = 770;</code>
       */
      public static final int SIGPOSSTART_VALUE = 770;
      /**
       * <code>CONTRACTCONFIGURE = 800;</code>
       */
      public static final int CONTRACTCONFIGURE_VALUE = 800;
      /**
       * <code>CONTRACTREMOVE = 810;</code>
       */
      public static final int CONTRACTREMOVE_VALUE = 810;
      /**
       * <code>ROOTCONFIGURE = 820;</code>
       */
      public static final int ROOTCONFIGURE_VALUE = 820;
      /**
       * <code>ROOTREMOVE = 830;</code>
       */
      public static final int ROOTREMOVE_VALUE = 830;
      /**
       * <code>TRIPCOMP = 850;</code>
       */
      public static final int TRIPCOMP_VALUE = 850;
      /**
       * <pre>
       * MAINTENANCE: configure DMS/DTC subscriptions, configure computer / computer offset, shorttest execute
       * </pre>
       *
       * <code>MAINTENANCECONFIGURE = 930;</code>
       */
      public static final int MAINTENANCECONFIGURE_VALUE = 930;
      /**
       * <code>MAINTENANCECOMPUTEROFFSET = 931;</code>
       */
      public static final int MAINTENANCECOMPUTEROFFSET_VALUE = 931;
      /**
       * <code>SHORTTESTEXECUTE = 935;</code>
       */
      public static final int SHORTTESTEXECUTE_VALUE = 935;
      /**
       * <pre>
       * SERVICEACTIVATION: configure SA plans  
       * </pre>
       *
       * <code>SERVICEACTIVATIONCONFIGURE = 940;</code>
       */
      public static final int SERVICEACTIVATIONCONFIGURE_VALUE = 940;
      /**
       * <code>DC2SERVICEACTIVATIONCONFIGURE = 945;</code>
       */
      public static final int DC2SERVICEACTIVATIONCONFIGURE_VALUE = 945;
      /**
       * <code>DC2RAWDOWNLOAD = 950;</code>
       */
      public static final int DC2RAWDOWNLOAD_VALUE = 950;
      /**
       * <pre>
       * APPLICATIONCONFIGURATION configures active applications and application-specific behavior at once
       * </pre>
       *
       * <code>APPLICATIONCONFIGURATION = 955;</code>
       */
      public static final int APPLICATIONCONFIGURATION_VALUE = 955;
      /**
       * <code>DC2STARTTRACKING = 960;</code>
       */
      public static final int DC2STARTTRACKING_VALUE = 960;
      /**
       * <pre>
       * ATP Activate/Deactivate Sequence 
       * </pre>
       *
       * <code>ATPSEQUENCE = 990;</code>
       */
      public static final int ATPSEQUENCE_VALUE = 990;
      /**
       * <pre>
       * THEFTALARM: toggle interior and tow protection
       * </pre>
       *
       * <code>THEFTALARMTOGGLEINTERIOR = 1000;</code>
       */
      public static final int THEFTALARMTOGGLEINTERIOR_VALUE = 1000;
      /**
       * <code>THEFTALARMTOGGLETOW = 1010;</code>
       */
      public static final int THEFTALARMTOGGLETOW_VALUE = 1010;
      /**
       * <code>THEFTALARMSELECTINTERIORTOW = 1020;</code>
       */
      public static final int THEFTALARMSELECTINTERIORTOW_VALUE = 1020;
      /**
       * <code>THEFTALARMDESELECTINTERIORTOW = 1030;</code>
       */
      public static final int THEFTALARMDESELECTINTERIORTOW_VALUE = 1030;
      /**
       * <code>THEFTALARMSTOP = 1040;</code>
       */
      public static final int THEFTALARMSTOP_VALUE = 1040;
      /**
       * <pre>
       * WINDOW: open, close
       * </pre>
       *
       * <code>WINDOWOPEN = 1100;</code>
       */
      public static final int WINDOWOPEN_VALUE = 1100;
      /**
       * <code>WINDOWCLOSE = 1110;</code>
       */
      public static final int WINDOWCLOSE_VALUE = 1110;
      /**
       * <code>WINDOWVENTILATE = 1120;</code>
       */
      public static final int WINDOWVENTILATE_VALUE = 1120;
      /**
       * <code>WINDOWMOVE = 1121;</code>
       */
      public static final int WINDOWMOVE_VALUE = 1121;
      /**
       * <pre>
       * ROOF: open, close, lift, move
       * </pre>
       *
       * <code>ROOFOPEN = 1130;</code>
       */
      public static final int ROOFOPEN_VALUE = 1130;
      /**
       * <code>ROOFCLOSE = 1140;</code>
       */
      public static final int ROOFCLOSE_VALUE = 1140;
      /**
       * <code>ROOFLIFT = 1150;</code>
       */
      public static final int ROOFLIFT_VALUE = 1150;
      /**
       * <code>ROOFMOVE = 1151;</code>
       */
      public static final int ROOFMOVE_VALUE = 1151;
      /**
       * <pre>
       * BATTERY: maxsoc, charge program
       * </pre>
       *
       * <code>BATTERYMAXSOC = 2000;</code>
       */
      public static final int BATTERYMAXSOC_VALUE = 2000;
      /**
       * <code>BATTERYCHARGEPROGRAM = 2010;</code>
       */
      public static final int BATTERYCHARGEPROGRAM_VALUE = 2010;
      /**
       * <code>CHARGEPROGRAMCONFIGURE = 2020;</code>
       */
      public static final int CHARGEPROGRAMCONFIGURE_VALUE = 2020;
      /**
       * <pre>
       * ONBOARDFENCES: create, update, delete
       * </pre>
       *
       * <code>ONBOARDFENCESCREATE = 2100;</code>
       */
      public static final int ONBOARDFENCESCREATE_VALUE = 2100;
      /**
       * <code>ONBOARDFENCESUPDATE = 2110;</code>
       */
      public static final int ONBOARDFENCESUPDATE_VALUE = 2110;
      /**
       * <code>ONBOARDFENCESDELETE = 2120;</code>
       */
      public static final int ONBOARDFENCESDELETE_VALUE = 2120;
      /**
       * <pre>
       * SPEEDFENCES: create, update, delete
       * </pre>
       *
       * <code>SPEEDFENCESCREATE = 2200;</code>
       */
      public static final int SPEEDFENCESCREATE_VALUE = 2200;
      /**
       * <code>SPEEDFENCESUPDATE = 2210;</code>
       */
      public static final int SPEEDFENCESUPDATE_VALUE = 2210;
      /**
       * <code>SPEEDFENCESDELETE = 2220;</code>
       */
      public static final int SPEEDFENCESDELETE_VALUE = 2220;
      /**
       * <pre>
       * CHARGINGTARIFFS
       * </pre>
       *
       * <code>CHARGINGTARIFFSCREATE = 2300;</code>
       */
      public static final int CHARGINGTARIFFSCREATE_VALUE = 2300;
      /**
       * <code>CHARGINGTARIFFSUPDATE = 2310;</code>
       */
      public static final int CHARGINGTARIFFSUPDATE_VALUE = 2310;
      /**
       * <code>CHARGINGTARIFFSDELETE = 2320;</code>
       */
      public static final int CHARGINGTARIFFSDELETE_VALUE = 2320;
      /**
       * <code>THEFTALARMSTART = 2500;</code>
       */
      public static final int THEFTALARMSTART_VALUE = 2500;
      /**
       * <code>THEFTALARMSELECTINTERIOR = 2510;</code>
       */
      public static final int THEFTALARMSELECTINTERIOR_VALUE = 2510;
      /**
       * <code>THEFTALARMDESELECTINTERIOR = 2520;</code>
       */
      public static final int THEFTALARMDESELECTINTERIOR_VALUE = 2520;
      /**
       * <code>THEFTALARMSELECTTOW = 2530;</code>
       */
      public static final int THEFTALARMSELECTTOW_VALUE = 2530;
      /**
       * <code>THEFTALARMDESELECTTOW = 2540;</code>
       */
      public static final int THEFTALARMDESELECTTOW_VALUE = 2540;
      /**
       * <code>THEFTALARMSELECTDAMAGEDETECTION = 2550;</code>
       */
      public static final int THEFTALARMSELECTDAMAGEDETECTION_VALUE = 2550;
      /**
       * <code>THEFTALARMDESELECTDAMAGEDETECTION = 2560;</code>
       */
      public static final int THEFTALARMDESELECTDAMAGEDETECTION_VALUE = 2560;
      /**
       * <code>THEFTALARMCONFIRMDAMAGEDETECTION = 2570;</code>
       */
      public static final int THEFTALARMCONFIRMDAMAGEDETECTION_VALUE = 2570;
      /**
       * <code>MECALL2START = 2600;</code>
       */
      public static final int MECALL2START_VALUE = 2600;
      /**
       * <code>UDXTRIGGERSYNCHRONIZATION = 1200;</code>
       */
      public static final int UDXTRIGGERSYNCHRONIZATION_VALUE = 1200;
      /**
       * <code>UDXACTIVEUSERPROFILE = 1210;</code>
       */
      public static final int UDXACTIVEUSERPROFILE_VALUE = 1210;
      /**
       * <code>UDXRESETUSERDATA = 1220;</code>
       */
      public static final int UDXRESETUSERDATA_VALUE = 1220;
      /**
       * <code>USERPROFSYNCH = 1230;</code>
       */
      public static final int USERPROFSYNCH_VALUE = 1230;
      /**
       * <code>USERDATARESET = 1240;</code>
       */
      public static final int USERDATARESET_VALUE = 1240;
      /**
       * <code>PROFACTIVATIONSNAP = 1250;</code>
       */
      public static final int PROFACTIVATIONSNAP_VALUE = 1250;
      /**
       * <code>PROFACTIVATIONDIRECT = 1255;</code>
       */
      public static final int PROFACTIVATIONDIRECT_VALUE = 1255;
      /**
       * <pre>
       * HeadUnit activation parameters
       * </pre>
       *
       * <code>SOFTWAREUPDATE = 1260;</code>
       */
      public static final int SOFTWAREUPDATE_VALUE = 1260;
      /**
       * <pre>
       * HeadUnit activation parameters
       * </pre>
       *
       * <code>PUSHNOTIFICATION = 1270;</code>
       */
      public static final int PUSHNOTIFICATION_VALUE = 1270;
      /**
       * <pre>
       * MeCall
       * </pre>
       *
       * <code>MECALLCOMMAND = 1310;</code>
       */
      public static final int MECALLCOMMAND_VALUE = 1310;
      /**
       * <pre>
       * RCS Remote Control Services for HMA / Mercedes me connect only
       * </pre>
       *
       * <code>PRECONDSTARTRCS = 1400;</code>
       */
      public static final int PRECONDSTARTRCS_VALUE = 1400;
      /**
       * <code>PRECONDSTOPRCS = 1410;</code>
       */
      public static final int PRECONDSTOPRCS_VALUE = 1410;
      /**
       * <code>PRECONDCONFIGURERCS = 1420;</code>
       */
      public static final int PRECONDCONFIGURERCS_VALUE = 1420;
      /**
       * <code>TCUCONFIGURE = 1430;</code>
       */
      public static final int TCUCONFIGURE_VALUE = 1430;
      /**
       * <code>EDISONSERVICEACTIVATION = 1431;</code>
       */
      public static final int EDISONSERVICEACTIVATION_VALUE = 1431;
      /**
       * <code>TESTSEQUENCE = 1432;</code>
       */
      public static final int TESTSEQUENCE_VALUE = 1432;
      /**
       * <pre>
       * RACP Remote App Control Services for COMAND only
       * </pre>
       *
       * <code>PRECONDCONFIGURERACP = 1433;</code>
       */
      public static final int PRECONDCONFIGURERACP_VALUE = 1433;
      /**
       * <code>CHARGEOPTCONFIGURERACP = 1434;</code>
       */
      public static final int CHARGEOPTCONFIGURERACP_VALUE = 1434;
      /**
       * <code>TARIFFTABLEDOWNLOAD = 1435;</code>
       */
      public static final int TARIFFTABLEDOWNLOAD_VALUE = 1435;
      /**
       * <code>PRECONDSTARTRACP = 1436;</code>
       */
      public static final int PRECONDSTARTRACP_VALUE = 1436;
      /**
       * <code>PRECONDSTOPRACP = 1437;</code>
       */
      public static final int PRECONDSTOPRACP_VALUE = 1437;
      /**
       * <code>ROOTCERTIFICATEREMOVE = 1438;</code>
       */
      public static final int ROOTCERTIFICATEREMOVE_VALUE = 1438;
      /**
       * <code>ONREQUESTPROBEUPLOAD = 1439;</code>
       */
      public static final int ONREQUESTPROBEUPLOAD_VALUE = 1439;
      /**
       * <code>ROOTCERTIFICATEDOWNLOAD = 1440;</code>
       */
      public static final int ROOTCERTIFICATEDOWNLOAD_VALUE = 1440;
      /**
       * <code>CONTRACTCERTIFICATEREMOVE = 1441;</code>
       */
      public static final int CONTRACTCERTIFICATEREMOVE_VALUE = 1441;
      /**
       * <code>CONTRACTCERTIFICATEDOWNLOAD = 1442;</code>
       */
      public static final int CONTRACTCERTIFICATEDOWNLOAD_VALUE = 1442;
      /**
       * <pre>
       * typecode for message ProbeConfigurationUpdateCommand
       * </pre>
       *
       * <code>PROBECONFIGURATIONUPDATE = 1443;</code>
       */
      public static final int PROBECONFIGURATIONUPDATE_VALUE = 1443;
      /**
       * <code>RDIAGDELETEECU = 1500;</code>
       */
      public static final int RDIAGDELETEECU_VALUE = 1500;
      /**
       * <code>RDIAGSTATUSREPORT = 1501;</code>
       */
      public static final int RDIAGSTATUSREPORT_VALUE = 1501;
      /**
       * <code>RDIAGEXECUTION = 1502;</code>
       */
      public static final int RDIAGEXECUTION_VALUE = 1502;
      /**
       * <pre>
       * immobilizer
       * </pre>
       *
       * <code>IMMOBILIZERCHALLENGE = 1600;</code>
       */
      public static final int IMMOBILIZERCHALLENGE_VALUE = 1600;
      /**
       * <code>IMMOBILIZERSEARCHKEYLINE = 1610;</code>
       */
      public static final int IMMOBILIZERSEARCHKEYLINE_VALUE = 1610;
      /**
       * <code>IMMOBILIZERRELEASEKEYLINE = 1620;</code>
       */
      public static final int IMMOBILIZERRELEASEKEYLINE_VALUE = 1620;
      /**
       * <code>IMMOBILIZERLOCKKEYLINE = 1630;</code>
       */
      public static final int IMMOBILIZERLOCKKEYLINE_VALUE = 1630;
      /**
       * <code>IMMOBILIZERLOCKVEHICLE = 1631;</code>
       */
      public static final int IMMOBILIZERLOCKVEHICLE_VALUE = 1631;
      /**
       * <code>IMMOBILIZERRELEASEVEHICLE = 1621;</code>
       */
      public static final int IMMOBILIZERRELEASEVEHICLE_VALUE = 1621;
      /**
       * <pre>
       * rental signal
       * </pre>
       *
       * <code>SETRENTALSIGNAL = 1700;</code>
       */
      public static final int SETRENTALSIGNAL_VALUE = 1700;
      /**
       * <pre>
       * blackchannel
       * </pre>
       *
       * <code>BLACKCHANNELDOWNLOAD = 1800;</code>
       */
      public static final int BLACKCHANNELDOWNLOAD_VALUE = 1800;
      /**
       * <code>BLACKCHANNELUPLOAD = 1810;</code>
       */
      public static final int BLACKCHANNELUPLOAD_VALUE = 1810;
      /**
       * <pre>
       * configure CSM
       * </pre>
       *
       * <code>CONFIGURECSM = 1900;</code>
       */
      public static final int CONFIGURECSM_VALUE = 1900;
      /**
       * <pre>
       * update vehicle info in CSM
       * </pre>
       *
       * <code>UPDATEVEHICLEINFO = 1901;</code>
       */
      public static final int UPDATEVEHICLEINFO_VALUE = 1901;
      /**
       * <pre>
       * relay message to CSM (BCF)
       * </pre>
       *
       * <code>RELAYMESSAGETOCSM = 1902;</code>
       */
      public static final int RELAYMESSAGETOCSM_VALUE = 1902;
      /**
       * <pre>
       * relay rental request to CSB (BCF)
       * </pre>
       *
       * <code>RELAYRENTALREQUESTTOCSB = 1903;</code>
       */
      public static final int RELAYRENTALREQUESTTOCSB_VALUE = 1903;
      /**
       * <pre>
       * RTM
       * </pre>
       *
       * <code>RTMDOWNLOADCONFIG = 2400;</code>
       */
      public static final int RTMDOWNLOADCONFIG_VALUE = 2400;
      /**
       * <code>RTMREADCONFIG = 2410;</code>
       */
      public static final int RTMREADCONFIG_VALUE = 2410;
      /**
       * <pre>
       * AVP activation
       * </pre>
       *
       * <code>AVPACTIVATE = 2700;</code>
       */
      public static final int AVPACTIVATE_VALUE = 2700;
      /**
       * <code>CHARGECONTROLCONFIGURE = 2800;</code>
       */
      public static final int CHARGECONTROLCONFIGURE_VALUE = 2800;
      /**
       * <pre>
       * ChargingBreakClockTimerCommand
       * </pre>
       *
       * <code>CHARGINGBREAKCLOCKTIMERCONFIGURE = 3000;</code>
       */
      public static final int CHARGINGBREAKCLOCKTIMERCONFIGURE_VALUE = 3000;

      // Lowercase aliases of the numbers above
      public static final int unknownCommandType_VALUE = 0;
      /**
       * Each lowercase _VALUE repeats the literal of its uppercase counterpart instead of
       * referring to it. Changing a command's number therefore means editing four places together:
       * the constant's argument, its uppercase _VALUE, this alias and the forNumber case. For
       * example, doorsLock_VALUE and DOORSLOCK_VALUE must both stay 100.
       */
      public static final int doorsLock_VALUE = 100;
      /**
       * These are compile-time constants, so they work as case labels in a switch over a raw int.
       * Java also copies their values into calling classes, so after a change those callers need
       * recompiling to see the new number. For example, 110 matches both doorsUnlock_VALUE and
       * DOORSUNLOCK_VALUE.
       */
      public static final int doorsUnlock_VALUE = 110;
      public static final int trunkUnlock_VALUE = 115;
      public static final int fuelflapUnlock_VALUE = 116;
      public static final int chargeflapUnlock_VALUE = 117;
      public static final int chargecouplerUnlock_VALUE = 118;
      public static final int doorsPrepareRental_VALUE = 120;
      public static final int doorsSecureVehicle_VALUE = 130;
      public static final int auxheatStart_VALUE = 300;
      public static final int auxheatStop_VALUE = 310;
      public static final int auxheatConfigure_VALUE = 320;
      public static final int temperatureConfigure_VALUE = 350;
      public static final int weekprofileConfigure_VALUE = 360;
      public static final int weekprofileV2Configure_VALUE = 370;
      public static final int precondStart_VALUE = 400;
      public static final int precondStop_VALUE = 410;
      public static final int precondConfigure_VALUE = 420;
      public static final int precondConfigureSeats_VALUE = 425;
      public static final int chargeoptConfigure_VALUE = 430;
      public static final int chargeoptStart_VALUE = 440;
      public static final int chargeoptStop_VALUE = 450;
      public static final int feedPoi_VALUE = 500;
      public static final int feedFreetext_VALUE = 510;
      public static final int engineStart_VALUE = 550;
      public static final int engineStop_VALUE = 560;
      public static final int engineAvpstart_VALUE = 570;
      public static final int tcuWakeup_VALUE = 600;
      public static final int tcuSwUpdate_VALUE = 610;
      public static final int tcuRcsReset_VALUE = 620;
      public static final int tcuInterrogation_VALUE = 630;
      public static final int speedalertStart_VALUE = 710;
      public static final int speedalertStop_VALUE = 720;
      public static final int flshStart_VALUE = 750;
      public static final int flshStop_VALUE = 760;
      public static final int sigposStart_VALUE = 770;
      public static final int contractConfigure_VALUE = 800;
      public static final int contractRemove_VALUE = 810;
      public static final int rootConfigure_VALUE = 820;
      public static final int rootRemove_VALUE = 830;
      public static final int tripcomp_VALUE = 850;
      public static final int maintenanceConfigure_VALUE = 930;
      public static final int maintenanceComputerOffset_VALUE = 931;
      public static final int shorttestExecute_VALUE = 935;
      public static final int serviceactivationConfigure_VALUE = 940;
      public static final int dc2ServiceactivationConfigure_VALUE = 945;
      public static final int dc2RawDownload_VALUE = 950;
      public static final int applicationConfiguration_VALUE = 955;
      public static final int dc2StartTracking_VALUE = 960;
      public static final int atpSequence_VALUE = 990;
      public static final int theftalarmToggleInterior_VALUE = 1000;
      public static final int theftalarmToggleTow_VALUE = 1010;
      public static final int theftalarmSelectInteriorTow_VALUE = 1020;
      public static final int theftalarmDeselectInteriorTow_VALUE = 1030;
      public static final int theftalarmStop_VALUE = 1040;
      public static final int windowOpen_VALUE = 1100;
      public static final int windowClose_VALUE = 1110;
      public static final int windowVentilate_VALUE = 1120;
      public static final int windowMove_VALUE = 1121;
      public static final int roofOpen_VALUE = 1130;
      public static final int roofClose_VALUE = 1140;
      public static final int roofLift_VALUE = 1150;
      public static final int roofMove_VALUE = 1151;
      public static final int batteryMaxsoc_VALUE = 2000;
      public static final int batteryChargeprogram_VALUE = 2010;
      public static final int chargeprogramconfigure_VALUE = 2020;
      public static final int onboardfencesCreate_VALUE = 2100;
      public static final int onboardfencesUpdate_VALUE = 2110;
      public static final int onboardfencesDelete_VALUE = 2120;
      public static final int speedfencesCreate_VALUE = 2200;
      public static final int speedfencesUpdate_VALUE = 2210;
      public static final int speedfencesDelete_VALUE = 2220;
      public static final int chargingtariffsCreate_VALUE = 2300;
      public static final int chargingtariffsUpdate_VALUE = 2310;
      public static final int chargingtariffsDelete_VALUE = 2320;
      public static final int theftalarmstart_VALUE = 2500;
      public static final int theftalarmselectinterior_VALUE = 2510;
      public static final int theftalarmdeselectinterior_VALUE = 2520;
      public static final int theftalarmselecttow_VALUE = 2530;
      public static final int theftalarmdeselecttow_VALUE = 2540;
      public static final int theftalarmselectdamagedetection_VALUE = 2550;
      public static final int theftalarmdeselectdamagedetection_VALUE = 2560;
      public static final int theftalarmconfirmdamagedetection_VALUE = 2570;
      public static final int mecall2start_VALUE = 2600;
      /**
       * The aliases follow declaration order, not numeric order: this 1200 entry comes after the
       * 2600 one just above. Finding a number therefore means scanning the whole list rather than
       * stopping at the first larger value.
       */
      public static final int udxTriggerSynchronization_VALUE = 1200;
      public static final int udxActiveUserProfile_VALUE = 1210;
      public static final int udxResetUserData_VALUE = 1220;
      public static final int userProfSynch_VALUE = 1230;
      public static final int userDataReset_VALUE = 1240;
      public static final int profActivationSnap_VALUE = 1250;
      public static final int profActivationDirect_VALUE = 1255;
      public static final int softwareUpdate_VALUE = 1260;
      public static final int pushNotification_VALUE = 1270;
      public static final int mecallcommand_VALUE = 1310;
      public static final int precondStartRcs_VALUE = 1400;
      public static final int precondStopRcs_VALUE = 1410;
      public static final int precondConfigureRcs_VALUE = 1420;
      public static final int tcuConfigure_VALUE = 1430;
      public static final int edisonServiceActivation_VALUE = 1431;
      public static final int testSequence_VALUE = 1432;
      public static final int precondConfigureRacp_VALUE = 1433;
      public static final int chargeoptConfigureRacp_VALUE = 1434;
      public static final int tariffTableDownload_VALUE = 1435;
      public static final int precondStartRacp_VALUE = 1436;
      public static final int precondStopRacp_VALUE = 1437;
      public static final int rootCertificateRemove_VALUE = 1438;
      public static final int onRequestProbeUpload_VALUE = 1439;
      public static final int rootCertificateDownload_VALUE = 1440;
      public static final int contractCertificateRemove_VALUE = 1441;
      public static final int contractCertificateDownload_VALUE = 1442;
      public static final int probeConfigurationUpdate_VALUE = 1443;
      public static final int rdiagDeleteEcu_VALUE = 1500;
      public static final int rdiagStatusReport_VALUE = 1501;
      public static final int rdiagExecution_VALUE = 1502;
      public static final int immobilizerChallenge_VALUE = 1600;
      public static final int immobilizerSearchKeyline_VALUE = 1610;
      public static final int immobilizerReleaseKeyline_VALUE = 1620;
      public static final int immobilizerLockKeyline_VALUE = 1630;
      public static final int immobilizerLockVehicle_VALUE = 1631;
      /**
       * Again out of numeric order: 1621 follows 1631, mirroring the enum constants. Lookups by
       * value go through forNumber's switch, where position does not matter.
       */
      public static final int immobilizerReleaseVehicle_VALUE = 1621;
      public static final int setRentalSignal_VALUE = 1700;
      public static final int blackchannelDownload_VALUE = 1800;
      public static final int blackchannelUpload_VALUE = 1810;
      public static final int configurecsm_VALUE = 1900;
      public static final int updatevehicleinfo_VALUE = 1901;
      public static final int relaymessagetocsm_VALUE = 1902;
      public static final int relayrentalrequesttocsb_VALUE = 1903;
      public static final int rtmDownloadConfig_VALUE = 2400;
      public static final int rtmReadConfig_VALUE = 2410;
      public static final int avpActivate_VALUE = 2700;
      public static final int chargecontrolconfigure_VALUE = 2800;
      public static final int chargingbreakclocktimerconfigure_VALUE = 3000;

      // Lowercase aliases of the enum values
      public static final CommandType unknownCommandType = UNKNOWNCOMMANDTYPE;
      /**
       * Each alias is a plain static field holding the same object as its uppercase constant, so
       * doorsLock == DOORSLOCK is true. Being fields rather than constants, aliases are absent
       * from values() and cannot serve as case labels in a switch over CommandType. The implicit
       * valueOf(String) rejects them too, so valueOf("doorsLock") throws IllegalArgumentException.
       */
      public static final CommandType doorsLock = DOORSLOCK;
      public static final CommandType doorsUnlock = DOORSUNLOCK;
      public static final CommandType trunkUnlock = TRUNKUNLOCK;
      public static final CommandType fuelflapUnlock = FUELFLAPUNLOCK;
      public static final CommandType chargeflapUnlock = CHARGEFLAPUNLOCK;
      public static final CommandType chargecouplerUnlock = CHARGECOUPLERUNLOCK;
      public static final CommandType doorsPrepareRental = DOORSPREPARERENTAL;
      public static final CommandType doorsSecureVehicle = DOORSSECUREVEHICLE;
      public static final CommandType auxheatStart = AUXHEATSTART;
      public static final CommandType auxheatStop = AUXHEATSTOP;
      public static final CommandType auxheatConfigure = AUXHEATCONFIGURE;
      public static final CommandType temperatureConfigure = TEMPERATURECONFIGURE;
      public static final CommandType weekprofileConfigure = WEEKPROFILECONFIGURE;
      public static final CommandType weekprofileV2Configure = WEEKPROFILEV2CONFIGURE;
      public static final CommandType precondStart = PRECONDSTART;
      public static final CommandType precondStop = PRECONDSTOP;
      public static final CommandType precondConfigure = PRECONDCONFIGURE;
      public static final CommandType precondConfigureSeats = PRECONDCONFIGURESEATS;
      public static final CommandType chargeoptConfigure = CHARGEOPTCONFIGURE;
      public static final CommandType chargeoptStart = CHARGEOPTSTART;
      public static final CommandType chargeoptStop = CHARGEOPTSTOP;
      public static final CommandType feedPoi = FEEDPOI;
      public static final CommandType feedFreetext = FEEDFREETEXT;
      public static final CommandType engineStart = ENGINESTART;
      public static final CommandType engineStop = ENGINESTOP;
      public static final CommandType engineAvpstart = ENGINEAVPSTART;
      public static final CommandType tcuWakeup = TCUWAKEUP;
      public static final CommandType tcuSwUpdate = TCUSWUPDATE;
      public static final CommandType tcuRcsReset = TCURCSRESET;
      public static final CommandType tcuInterrogation = TCUINTERROGATION;
      public static final CommandType speedalertStart = SPEEDALERTSTART;
      public static final CommandType speedalertStop = SPEEDALERTSTOP;
      public static final CommandType flshStart = FLSHSTART;
      public static final CommandType flshStop = FLSHSTOP;
      public static final CommandType sigposStart = SIGPOSSTART;
      public static final CommandType contractConfigure = CONTRACTCONFIGURE;
      public static final CommandType contractRemove = CONTRACTREMOVE;
      public static final CommandType rootConfigure = ROOTCONFIGURE;
      public static final CommandType rootRemove = ROOTREMOVE;
      /**
       * Shares its simple name with VehicleAPI.QueueType.tripcomp, but the two are different
       * types, numbered 850 and 25. Code that statically imports both must qualify each.
       */
      public static final CommandType tripcomp = TRIPCOMP;
      public static final CommandType maintenanceConfigure = MAINTENANCECONFIGURE;
      public static final CommandType maintenanceComputerOffset = MAINTENANCECOMPUTEROFFSET;
      public static final CommandType shorttestExecute = SHORTTESTEXECUTE;
      public static final CommandType serviceactivationConfigure = SERVICEACTIVATIONCONFIGURE;
      public static final CommandType dc2ServiceactivationConfigure = DC2SERVICEACTIVATIONCONFIGURE;
      public static final CommandType dc2RawDownload = DC2RAWDOWNLOAD;
      public static final CommandType applicationConfiguration = APPLICATIONCONFIGURATION;
      public static final CommandType dc2StartTracking = DC2STARTTRACKING;
      public static final CommandType atpSequence = ATPSEQUENCE;
      public static final CommandType theftalarmToggleInterior = THEFTALARMTOGGLEINTERIOR;
      public static final CommandType theftalarmToggleTow = THEFTALARMTOGGLETOW;
      public static final CommandType theftalarmSelectInteriorTow = THEFTALARMSELECTINTERIORTOW;
      public static final CommandType theftalarmDeselectInteriorTow = THEFTALARMDESELECTINTERIORTOW;
      public static final CommandType theftalarmStop = THEFTALARMSTOP;
      public static final CommandType windowOpen = WINDOWOPEN;
      public static final CommandType windowClose = WINDOWCLOSE;
      public static final CommandType windowVentilate = WINDOWVENTILATE;
      public static final CommandType windowMove = WINDOWMOVE;
      public static final CommandType roofOpen = ROOFOPEN;
      public static final CommandType roofClose = ROOFCLOSE;
      public static final CommandType roofLift = ROOFLIFT;
      public static final CommandType roofMove = ROOFMOVE;
      public static final CommandType batteryMaxsoc = BATTERYMAXSOC;
      public static final CommandType batteryChargeprogram = BATTERYCHARGEPROGRAM;
      public static final CommandType chargeprogramconfigure = CHARGEPROGRAMCONFIGURE;
      public static final CommandType onboardfencesCreate = ONBOARDFENCESCREATE;
      public static final CommandType onboardfencesUpdate = ONBOARDFENCESUPDATE;
      public static final CommandType onboardfencesDelete = ONBOARDFENCESDELETE;
      public static final CommandType speedfencesCreate = SPEEDFENCESCREATE;
      public static final CommandType speedfencesUpdate = SPEEDFENCESUPDATE;
      public static final CommandType speedfencesDelete = SPEEDFENCESDELETE;
      public static final CommandType chargingtariffsCreate = CHARGINGTARIFFSCREATE;
      public static final CommandType chargingtariffsUpdate = CHARGINGTARIFFSUPDATE;
      public static final CommandType chargingtariffsDelete = CHARGINGTARIFFSDELETE;
      public static final CommandType theftalarmstart = THEFTALARMSTART;
      public static final CommandType theftalarmselectinterior = THEFTALARMSELECTINTERIOR;
      public static final CommandType theftalarmdeselectinterior = THEFTALARMDESELECTINTERIOR;
      public static final CommandType theftalarmselecttow = THEFTALARMSELECTTOW;
      public static final CommandType theftalarmdeselecttow = THEFTALARMDESELECTTOW;
      public static final CommandType theftalarmselectdamagedetection = THEFTALARMSELECTDAMAGEDETECTION;
      public static final CommandType theftalarmdeselectdamagedetection = THEFTALARMDESELECTDAMAGEDETECTION;
      public static final CommandType theftalarmconfirmdamagedetection = THEFTALARMCONFIRMDAMAGEDETECTION;
      public static final CommandType mecall2start = MECALL2START;
      public static final CommandType udxTriggerSynchronization = UDXTRIGGERSYNCHRONIZATION;
      public static final CommandType udxActiveUserProfile = UDXACTIVEUSERPROFILE;
      public static final CommandType udxResetUserData = UDXRESETUSERDATA;
      public static final CommandType userProfSynch = USERPROFSYNCH;
      public static final CommandType userDataReset = USERDATARESET;
      public static final CommandType profActivationSnap = PROFACTIVATIONSNAP;
      public static final CommandType profActivationDirect = PROFACTIVATIONDIRECT;
      public static final CommandType softwareUpdate = SOFTWAREUPDATE;
      public static final CommandType pushNotification = PUSHNOTIFICATION;
      public static final CommandType mecallcommand = MECALLCOMMAND;
      public static final CommandType precondStartRcs = PRECONDSTARTRCS;
      public static final CommandType precondStopRcs = PRECONDSTOPRCS;
      public static final CommandType precondConfigureRcs = PRECONDCONFIGURERCS;
      public static final CommandType tcuConfigure = TCUCONFIGURE;
      public static final CommandType edisonServiceActivation = EDISONSERVICEACTIVATION;
      public static final CommandType testSequence = TESTSEQUENCE;
      public static final CommandType precondConfigureRacp = PRECONDCONFIGURERACP;
      public static final CommandType chargeoptConfigureRacp = CHARGEOPTCONFIGURERACP;
      public static final CommandType tariffTableDownload = TARIFFTABLEDOWNLOAD;
      public static final CommandType precondStartRacp = PRECONDSTARTRACP;
      public static final CommandType precondStopRacp = PRECONDSTOPRACP;
      public static final CommandType rootCertificateRemove = ROOTCERTIFICATEREMOVE;
      public static final CommandType onRequestProbeUpload = ONREQUESTPROBEUPLOAD;
      public static final CommandType rootCertificateDownload = ROOTCERTIFICATEDOWNLOAD;
      public static final CommandType contractCertificateRemove = CONTRACTCERTIFICATEREMOVE;
      public static final CommandType contractCertificateDownload = CONTRACTCERTIFICATEDOWNLOAD;
      public static final CommandType probeConfigurationUpdate = PROBECONFIGURATIONUPDATE;
      public static final CommandType rdiagDeleteEcu = RDIAGDELETEECU;
      public static final CommandType rdiagStatusReport = RDIAGSTATUSREPORT;
      public static final CommandType rdiagExecution = RDIAGEXECUTION;
      public static final CommandType immobilizerChallenge = IMMOBILIZERCHALLENGE;
      public static final CommandType immobilizerSearchKeyline = IMMOBILIZERSEARCHKEYLINE;
      public static final CommandType immobilizerReleaseKeyline = IMMOBILIZERRELEASEKEYLINE;
      public static final CommandType immobilizerLockKeyline = IMMOBILIZERLOCKKEYLINE;
      public static final CommandType immobilizerLockVehicle = IMMOBILIZERLOCKVEHICLE;
      public static final CommandType immobilizerReleaseVehicle = IMMOBILIZERRELEASEVEHICLE;
      public static final CommandType setRentalSignal = SETRENTALSIGNAL;
      public static final CommandType blackchannelDownload = BLACKCHANNELDOWNLOAD;
      public static final CommandType blackchannelUpload = BLACKCHANNELUPLOAD;
      public static final CommandType configurecsm = CONFIGURECSM;
      public static final CommandType updatevehicleinfo = UPDATEVEHICLEINFO;
      public static final CommandType relaymessagetocsm = RELAYMESSAGETOCSM;
      public static final CommandType relayrentalrequesttocsb = RELAYRENTALREQUESTTOCSB;
      public static final CommandType rtmDownloadConfig = RTMDOWNLOADCONFIG;
      public static final CommandType rtmReadConfig = RTMREADCONFIG;
      public static final CommandType avpActivate = AVPACTIVATE;
      public static final CommandType chargecontrolconfigure = CHARGECONTROLCONFIGURE;
      public static final CommandType chargingbreakclocktimerconfigure = CHARGINGBREAKCLOCKTIMERCONFIGURE;


      /**
       * Returns the number passed to the constructor, for example 110 for DOORSUNLOCK. forNumber
       * is its inverse, so forNumber(c.getNumber()) gives c back for every constant except
       * UNRECOGNIZED, whose -1 maps to null.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static CommandType valueOf(int value) {
        // Deprecated synonym that delegates, so its answers, null for unknown numbers included,
        // always equal forNumber's. Its int parameter separates it from the implicit
        // valueOf(String), which looks constants up by name.
        return forNumber(value);
      }

      /**
       * Turns a wire number into its constant with a switch, so lookup does not depend on
       * declaration order. Numbers between the listed codes have no constant: 111, 2001 and -1 all
       * return null, and callers must handle that null themselves.
       */
      public static CommandType forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWNCOMMANDTYPE;
          case 100: return DOORSLOCK;
          case 110: return DOORSUNLOCK;
          case 115: return TRUNKUNLOCK;
          case 116: return FUELFLAPUNLOCK;
          case 117: return CHARGEFLAPUNLOCK;
          case 118: return CHARGECOUPLERUNLOCK;
          case 120: return DOORSPREPARERENTAL;
          case 130: return DOORSSECUREVEHICLE;
          case 300: return AUXHEATSTART;
          case 310: return AUXHEATSTOP;
          case 320: return AUXHEATCONFIGURE;
          case 350: return TEMPERATURECONFIGURE;
          case 360: return WEEKPROFILECONFIGURE;
          case 370: return WEEKPROFILEV2CONFIGURE;
          case 400: return PRECONDSTART;
          case 410: return PRECONDSTOP;
          case 420: return PRECONDCONFIGURE;
          case 425: return PRECONDCONFIGURESEATS;
          case 430: return CHARGEOPTCONFIGURE;
          case 440: return CHARGEOPTSTART;
          case 450: return CHARGEOPTSTOP;
          case 500: return FEEDPOI;
          case 510: return FEEDFREETEXT;
          case 550: return ENGINESTART;
          case 560: return ENGINESTOP;
          case 570: return ENGINEAVPSTART;
          case 600: return TCUWAKEUP;
          case 610: return TCUSWUPDATE;
          case 620: return TCURCSRESET;
          case 630: return TCUINTERROGATION;
          case 710: return SPEEDALERTSTART;
          case 720: return SPEEDALERTSTOP;
          case 750: return FLSHSTART;
          case 760: return FLSHSTOP;
          case 770: return SIGPOSSTART;
          case 800: return CONTRACTCONFIGURE;
          case 810: return CONTRACTREMOVE;
          case 820: return ROOTCONFIGURE;
          case 830: return ROOTREMOVE;
          case 850: return TRIPCOMP;
          case 930: return MAINTENANCECONFIGURE;
          case 931: return MAINTENANCECOMPUTEROFFSET;
          case 935: return SHORTTESTEXECUTE;
          case 940: return SERVICEACTIVATIONCONFIGURE;
          case 945: return DC2SERVICEACTIVATIONCONFIGURE;
          case 950: return DC2RAWDOWNLOAD;
          case 955: return APPLICATIONCONFIGURATION;
          case 960: return DC2STARTTRACKING;
          case 990: return ATPSEQUENCE;
          case 1000: return THEFTALARMTOGGLEINTERIOR;
          case 1010: return THEFTALARMTOGGLETOW;
          case 1020: return THEFTALARMSELECTINTERIORTOW;
          case 1030: return THEFTALARMDESELECTINTERIORTOW;
          case 1040: return THEFTALARMSTOP;
          case 1100: return WINDOWOPEN;
          case 1110: return WINDOWCLOSE;
          case 1120: return WINDOWVENTILATE;
          case 1121: return WINDOWMOVE;
          case 1130: return ROOFOPEN;
          case 1140: return ROOFCLOSE;
          case 1150: return ROOFLIFT;
          case 1151: return ROOFMOVE;
          case 2000: return BATTERYMAXSOC;
          case 2010: return BATTERYCHARGEPROGRAM;
          case 2020: return CHARGEPROGRAMCONFIGURE;
          case 2100: return ONBOARDFENCESCREATE;
          case 2110: return ONBOARDFENCESUPDATE;
          case 2120: return ONBOARDFENCESDELETE;
          case 2200: return SPEEDFENCESCREATE;
          case 2210: return SPEEDFENCESUPDATE;
          case 2220: return SPEEDFENCESDELETE;
          case 2300: return CHARGINGTARIFFSCREATE;
          case 2310: return CHARGINGTARIFFSUPDATE;
          case 2320: return CHARGINGTARIFFSDELETE;
          case 2500: return THEFTALARMSTART;
          case 2510: return THEFTALARMSELECTINTERIOR;
          case 2520: return THEFTALARMDESELECTINTERIOR;
          case 2530: return THEFTALARMSELECTTOW;
          case 2540: return THEFTALARMDESELECTTOW;
          case 2550: return THEFTALARMSELECTDAMAGEDETECTION;
          case 2560: return THEFTALARMDESELECTDAMAGEDETECTION;
          case 2570: return THEFTALARMCONFIRMDAMAGEDETECTION;
          case 2600: return MECALL2START;
          // The cases for 1200 to 1270 come after the 2600 case, mirroring declaration order. A
          // switch matches each label wherever it sits, so this placement changes no result.
          case 1200: return UDXTRIGGERSYNCHRONIZATION;
          case 1210: return UDXACTIVEUSERPROFILE;
          case 1220: return UDXRESETUSERDATA;
          case 1230: return USERPROFSYNCH;
          case 1240: return USERDATARESET;
          case 1250: return PROFACTIVATIONSNAP;
          case 1255: return PROFACTIVATIONDIRECT;
          case 1260: return SOFTWAREUPDATE;
          case 1270: return PUSHNOTIFICATION;
          case 1310: return MECALLCOMMAND;
          case 1400: return PRECONDSTARTRCS;
          case 1410: return PRECONDSTOPRCS;
          case 1420: return PRECONDCONFIGURERCS;
          case 1430: return TCUCONFIGURE;
          case 1431: return EDISONSERVICEACTIVATION;
          case 1432: return TESTSEQUENCE;
          case 1433: return PRECONDCONFIGURERACP;
          case 1434: return CHARGEOPTCONFIGURERACP;
          case 1435: return TARIFFTABLEDOWNLOAD;
          case 1436: return PRECONDSTARTRACP;
          case 1437: return PRECONDSTOPRACP;
          case 1438: return ROOTCERTIFICATEREMOVE;
          case 1439: return ONREQUESTPROBEUPLOAD;
          case 1440: return ROOTCERTIFICATEDOWNLOAD;
          case 1441: return CONTRACTCERTIFICATEREMOVE;
          case 1442: return CONTRACTCERTIFICATEDOWNLOAD;
          case 1443: return PROBECONFIGURATIONUPDATE;
          case 1500: return RDIAGDELETEECU;
          case 1501: return RDIAGSTATUSREPORT;
          case 1502: return RDIAGEXECUTION;
          case 1600: return IMMOBILIZERCHALLENGE;
          case 1610: return IMMOBILIZERSEARCHKEYLINE;
          case 1620: return IMMOBILIZERRELEASEKEYLINE;
          case 1630: return IMMOBILIZERLOCKKEYLINE;
          case 1631: return IMMOBILIZERLOCKVEHICLE;
          case 1621: return IMMOBILIZERRELEASEVEHICLE;
          case 1700: return SETRENTALSIGNAL;
          case 1800: return BLACKCHANNELDOWNLOAD;
          case 1810: return BLACKCHANNELUPLOAD;
          case 1900: return CONFIGURECSM;
          case 1901: return UPDATEVEHICLEINFO;
          case 1902: return RELAYMESSAGETOCSM;
          case 1903: return RELAYRENTALREQUESTTOCSB;
          case 2400: return RTMDOWNLOADCONFIG;
          case 2410: return RTMREADCONFIG;
          case 2700: return AVPACTIVATE;
          case 2800: return CHARGECONTROLCONFIGURE;
          case 3000: return CHARGINGBREAKCLOCKTIMERCONFIGURE;
          // Every number not listed ends here, including negatives and anything above 3000. null
          // comes back rather than UNRECOGNIZED, so code needing a non-null constant must supply
          // its own fallback.
          default: return null;
        }
      }

      /**
       * Exposes the lookup as the EnumLiteMap interface, which the lite runtime uses to turn wire
       * numbers into constants for enum-typed fields. The map keeps no table of its own and
       * answers from forNumber.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<CommandType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Created once during enum initialization, after all constants. Because it only delegates to
       * forNumber, a new constant needs only a new forNumber case for this map to resolve it.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          CommandType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<CommandType>() {
              public CommandType findValueByNumber(int number) {
                return CommandType.forNumber(number);
              }
            };

      /**
       * Each constant's wire number, set once by the constructor and read only by getNumber.
       */
      private final int value;

      /**
       * Runs once per constant while the enum class initializes, taking the number written in that
       * constant's parentheses, for example 100 for DOORSLOCK and -1 for UNRECOGNIZED.
       */
      private CommandType(int value) {
        this.value = value;
      }
    }

    // @@protoc_insertion_point(enum_scope:acp.ACP.CommandType)
  }

  /**
   * Field-less message built the same way as ACP: zero bytes out, every tag skipped on the way in,
   * and one frozen DEFAULT_INSTANCE shared by its parse helpers, builders and lazy parser. Its
   * nested CommandState and CommandCondition enums carry the numeric codes.
   */
  public static final class VVA extends
      com.google.protobuf.GeneratedMessageLite<
          VVA, VVA.Builder> implements
      // @@protoc_insertion_point(message_implements:acp.VVA)
      VVAOrBuilder {
    /**
     * As with ACP, only the static initializer and the NEW_MUTABLE_INSTANCE case create VVA
     * objects.
     */
    private VVA() {
    }
    /**
     * Writes nothing, matching the 0 that getSerializedSize caches, so toByteArray on any VVA is
     * an empty array.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
    }

    /**
     * Same memoized computation as in ACP: -1 in the inherited cache means not yet computed, and
     * the first call stores 0.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // No fields contribute, so 0 is stored and returned on this and every later call.
      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a ByteString through DEFAULT_INSTANCE and the MERGE_FROM_STREAM case below.
     * Well-formed input of any content gives a VVA equal to the default, and malformed input
     * raises InvalidProtocolBufferException.
     */
    public static VVA parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * Registry variant. VVA declares no extensions, so the result matches the overload without a
     * registry.
     */
    public static VVA parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * An empty array, or any well-formed one, parses to content equal to getDefaultInstance().
     */
    public static VVA parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VVA parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Consumes the stream to its end as one VVA, so it does not fit a stream where further
     * messages follow; parseDelimitedFrom serves that case.
     */
    public static VVA parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VVA parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed read that stops after the prefixed byte count. A VVA written with
     * writeDelimitedTo takes up only the one-byte prefix 0.
     */
    public static VVA parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Resolves to the base class's protected static helper, not to this method, so there is no
      // recursion.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VVA parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Stops where readTag returns 0, so a limit pushed by the caller bounds how much is read.
     */
    public static VVA parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VVA parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder comes from the NEW_BUILDER case through toBuilder on the default. It has no
     * setters, so anything it builds equals the default in content.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * The merge runs through VISIT, which copies no field values since VVA has none.
     */
    public static Builder newBuilder(VVA prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * ### VEHICLE PUBLIC ###
     * </pre>
     *
     * Protobuf type {@code acp.VVA}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          VVA, Builder> implements
        // @@protoc_insertion_point(builder_implements:acp.VVA)
        VVAOrBuilder {
      // Construct using com.ixtatia.mbprotokit.generated.Acp.VVA.newBuilder()
      private Builder() {
        // The shared default is the builder's template. The constructor is private, so builders
        // come only from NEW_BUILDER.
        super(DEFAULT_INSTANCE);
      }

      // @@protoc_insertion_point(builder_scope:acp.VVA)
    }
    /**
     * Same dispatch as in ACP: the runtime names an operation and gets this class's answer, and an
     * operation without a case ends in UnsupportedOperationException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Returns a fresh instance each time, since the runtime works on it before handing it
          // out.
          return new VVA();
        }
        case IS_INITIALIZED: {
          // A non-null result signals initialized, as VVA has no required fields to check.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze. The static initializer calls this once through makeImmutable on
          // DEFAULT_INSTANCE.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // There are no fields to walk for a merge or comparison, so this instance is returned as
        // it is.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          VVA other = (VVA) arg1;
          return this;
        }
        // Same parse loop as in ACP: no tag is recognised, each value is skipped, and the loop
        // ends at a zero key or an end-group key.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // Each pass reads one key. A return of 0 means the input or the caller's limit is
              // used up.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // For example, a length-delimited key such as 18, which is field 2 with wire
                  // type 2, makes skipField read a length and move past that many bytes before the
                  // next pass.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped unchecked with the partly read instance attached, because dynamicMethod
            // cannot throw a checked exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O failures become InvalidProtocolBufferException first, so both kinds of
            // failure leave in one wrapped form.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Reached directly and also by fall-through from MERGE_FROM_STREAM after a completed
        // parse, so a parse returns this default.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on VVA.class, so only one parser is ever stored even when
          // threads race on the first request.
          if (PARSER == null) {    synchronized (VVA.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<VVA>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Any operation without a case above fails here instead of returning null.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:acp.VVA)
    private static final VVA DEFAULT_INSTANCE;
    static {
      // Built at class load, before any static helper can pass it to the runtime.
      DEFAULT_INSTANCE = new VVA();
      // Frozen because every caller and builder shares it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * The same object on every call, with size 0 and an empty encoding.
     */
    public static VVA getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile, so a parser published inside the lock is seen by readers on the unlocked fast
     * path.
     */
    private static volatile com.google.protobuf.Parser<VVA> PARSER;

    public static com.google.protobuf.Parser<VVA> parser() {
      // The first call builds the parser through GET_PARSER, and later calls reuse it.
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Protobuf enum {@code acp.VVA.CommandState}
     */
    public enum CommandState
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <pre>
       * init
       * </pre>
       *
       * <code>UNKNOWN_COMMAND_STATE = 0;</code>
       */
      UNKNOWN_COMMAND_STATE(0),
      /**
       * <pre>
       * intermediate
       * </pre>
       *
       * <code>CREATED = 1010;</code>
       */
      CREATED(1010),
      /**
       *
       * <code>ENQUEUED = 1016;</code>
       */
      ENQUEUED(1016),
      /**
       *
       * <code>PROCESSING = 1012;</code>
       */
      PROCESSING(1012),
      /**
       *
       * <code>SUSPENDED = 1017;</code>
       */
      SUSPENDED(1017),
      /**
       * <pre>
       * terminate
       * </pre>
       *
       * <code>FINISHED = 1018;</code>
       */
      FINISHED(1018),
      /**
       * As in every enum here, -1 is not a forNumber case, so forNumber(-1) is null while
       * UNRECOGNIZED.getNumber() is -1.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <pre>
       * init
       * </pre>
       *
       * <code>UNKNOWN_COMMAND_STATE = 0;</code>
       */
      public static final int UNKNOWN_COMMAND_STATE_VALUE = 0;
      /**
       * <pre>
       * intermediate
       * </pre>
       *
       * <code>CREATED = 1010;</code>
       */
      public static final int CREATED_VALUE = 1010;
      /**
       *
       * <code>ENQUEUED = 1016;</code>
       */
      public static final int ENQUEUED_VALUE = 1016;
      /**
       *
       * <code>PROCESSING = 1012;</code>
       */
      public static final int PROCESSING_VALUE = 1012;
      /**
       *
       * <code>SUSPENDED = 1017;</code>
       */
      public static final int SUSPENDED_VALUE = 1017;
      /**
       * <pre>
       * terminate
       * </pre>
       *
       * <code>FINISHED = 1018;</code>
       */
      public static final int FINISHED_VALUE = 1018;


      /**
       * Returns the constructor's number, for example 1012 for PROCESSING. Ordinal and number
       * disagree in order here: ENQUEUED, 1016, is declared before PROCESSING, 1012. Sorting by
       * ordinal gives CREATED, ENQUEUED, PROCESSING, while sorting by getNumber gives CREATED,
       * PROCESSING, ENQUEUED.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static CommandState valueOf(int value) {
        // Deprecated synonym that returns exactly what forNumber returns, null for unknown numbers
        // included.
        return forNumber(value);
      }

      /**
       * Shares only 0 with CommandCondition's numbers, so a condition number passed here, such as
       * SUCCESS's 1011, returns null, and the two enums must not be mixed. VehicleAPI.CommandState
       * reuses names like ENQUEUED with other numbers: 2 there against 1016 here.
       */
      public static CommandState forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_COMMAND_STATE;
          // Case order again follows declaration rather than value: 1016 is listed before 1012. A
          // switch matches each label regardless of position.
          case 1010: return CREATED;
          case 1016: return ENQUEUED;
          case 1012: return PROCESSING;
          case 1017: return SUSPENDED;
          case 1018: return FINISHED;
          // Numbers between the listed codes, such as 1011 or 1013 to 1015, end here with null, as
          // do negatives.
          default: return null;
        }
      }

      /**
       * EnumLiteMap view that the lite runtime uses for this enum, backed entirely by forNumber.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<CommandState>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Created after the constants. It delegates to forNumber, so a newly added case is visible
       * through it with no other change.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          CommandState> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<CommandState>() {
              public CommandState findValueByNumber(int number) {
                return CommandState.forNumber(number);
              }
            };

      /**
       * Each constant's number, fixed at construction and read by getNumber.
       */
      private final int value;

      /**
       * Called once per constant with the number in its parentheses, for example 1018 for
       * FINISHED.
       */
      private CommandState(int value) {
        this.value = value;
      }
    }

    /**
     * Protobuf enum {@code acp.VVA.CommandCondition}
     */
    public enum CommandCondition
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <pre>
       * init
       * </pre>
       *
       * <code>UNKNWON_COMMAND_CONDITION = 0;</code>
       */
      UNKNWON_COMMAND_CONDITION(0),
      /**
       * <pre>
       * ok conditions
       * </pre>
       *
       * <code>NONE = 1000;</code>
       */
      NONE(1000),
      /**
       *
       * <code>ACCEPTED = 1001;</code>
       */
      ACCEPTED(1001),
      /**
       *
       * <code>REJECTED = 1002;</code>
       */
      REJECTED(1002),
      /**
       * <code>TERMINATE = 1003;</code>
       */
      TERMINATE(1003),
      /**
       * <pre>
       * final conditions
       * </pre>
       *
       * <code>SUCCESS = 1011;</code>
       */
      SUCCESS(1011),
      /**
       *
       * <code>FAILED = 1013;</code>
       */
      FAILED(1013),
      /**
       *
       * <code>OVERWRITTEN = 1014;</code>
       */
      OVERWRITTEN(1014),
      /**
       *
       * <code>TIMEOUT = 1015;</code>
       */
      TIMEOUT(1015),
      /**
       * No case maps -1, so forNumber(-1) is null while UNRECOGNIZED reports -1 from getNumber.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <pre>
       * init
       * </pre>
       *
       * <code>UNKNWON_COMMAND_CONDITION = 0;</code>
       */
      public static final int UNKNWON_COMMAND_CONDITION_VALUE = 0;
      /**
       * <pre>
       * ok conditions
       * </pre>
       *
       * <code>NONE = 1000;</code>
       */
      public static final int NONE_VALUE = 1000;
      /**
       *
       * <code>ACCEPTED = 1001;</code>
       */
      public static final int ACCEPTED_VALUE = 1001;
      /**
       *
       * <code>REJECTED = 1002;</code>
       */
      public static final int REJECTED_VALUE = 1002;
      /**
       * <code>TERMINATE = 1003;</code>
       */
      public static final int TERMINATE_VALUE = 1003;
      /**
       * <pre>
       * final conditions
       * </pre>
       *
       * <code>SUCCESS = 1011;</code>
       */
      public static final int SUCCESS_VALUE = 1011;
      /**
       *
       * <code>FAILED = 1013;</code>
       */
      public static final int FAILED_VALUE = 1013;
      /**
       *
       * <code>OVERWRITTEN = 1014;</code>
       */
      public static final int OVERWRITTEN_VALUE = 1014;
      /**
       *
       * <code>TIMEOUT = 1015;</code>
       */
      public static final int TIMEOUT_VALUE = 1015;


      /**
       * Returns the stored number, for example 1003 for TERMINATE. Here the numbers rise with
       * declaration order, so ordinal and number order agree, though nothing in the lookup depends
       * on that.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static CommandCondition valueOf(int value) {
        // Deprecated alias that gives the same answers as forNumber.
        return forNumber(value);
      }

      /**
       * Switch lookup from wire number to condition. Values 1004 to 1010 and 1012 are not listed
       * and give null, and 1010 and 1012 are CREATED and PROCESSING in VVA.CommandState, so a
       * state number fed in here is not recognised.
       */
      public static CommandCondition forNumber(int value) {
        switch (value) {
          case 0: return UNKNWON_COMMAND_CONDITION;
          case 1000: return NONE;
          case 1001: return ACCEPTED;
          case 1002: return REJECTED;
          case 1003: return TERMINATE;
          case 1011: return SUCCESS;
          case 1013: return FAILED;
          case 1014: return OVERWRITTEN;
          case 1015: return TIMEOUT;
          // Unlisted codes, including negatives and anything above 1015, come back as null.
          default: return null;
        }
      }

      /**
       * EnumLiteMap view that the lite runtime uses for this enum, answered by forNumber.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<CommandCondition>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Created once after the constants, and resolves numbers only by delegating to forNumber.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          CommandCondition> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<CommandCondition>() {
              public CommandCondition findValueByNumber(int number) {
                return CommandCondition.forNumber(number);
              }
            };

      /**
       * Each constant's number, fixed at construction.
       */
      private final int value;

      /**
       * Stores the number from the constant's parentheses, for example 1011 for SUCCESS.
       */
      private CommandCondition(int value) {
        this.value = value;
      }
    }

    // @@protoc_insertion_point(enum_scope:acp.VVA.CommandCondition)
  }

  /**
   * Declares no accessors because VVA has no fields. VVA and its Builder both implement it, so
   * either can be passed where this read-only view is expected.
   */
  public interface VVAOrBuilder extends
      // @@protoc_insertion_point(interface_extends:acp.VVA)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Third field-less message, with the same parse, serialize and default-instance machinery as ACP
   * and VVA. It carries the CommandState, AttributeStatus and QueueType enums.
   */
  public static final class VehicleAPI extends
      com.google.protobuf.GeneratedMessageLite<
          VehicleAPI, VehicleAPI.Builder> implements
      // @@protoc_insertion_point(message_implements:acp.VehicleAPI)
      VehicleAPIOrBuilder {
    /**
     * Instances come only from the static initializer and the NEW_MUTABLE_INSTANCE case.
     */
    private VehicleAPI() {
    }
    /**
     * Writes no bytes, consistent with the size of 0 reported below.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
    }

    /**
     * Cached size, computed once as 0 and read back from memoizedSerializedSize afterwards.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Storing 0 means later calls return from the early check above.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses through DEFAULT_INSTANCE and MERGE_FROM_STREAM, so any well-formed bytes give content
     * equal to the default, and malformed bytes raise InvalidProtocolBufferException.
     */
    public static VehicleAPI parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VehicleAPI parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * An empty array parses to the same content as getDefaultInstance(), and so does any
     * well-formed array.
     */
    public static VehicleAPI parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VehicleAPI parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads to the end of the stream, so it takes all remaining bytes as a single VehicleAPI.
     */
    public static VehicleAPI parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VehicleAPI parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a length prefix and then only that many bytes, leaving the rest of the stream
     * untouched for later reads.
     */
    public static VehicleAPI parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Calls the base class's static helper, not this overload.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VehicleAPI parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reading ends where readTag returns 0, so a limit the caller pushes bounds the read.
     */
    public static VehicleAPI parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VehicleAPI parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder comes from NEW_BUILDER via toBuilder on the default and has no setters of its
     * own.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * The merge goes through VISIT, which copies no field values because there are none.
     */
    public static Builder newBuilder(VehicleAPI prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code acp.VehicleAPI}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          VehicleAPI, Builder> implements
        // @@protoc_insertion_point(builder_implements:acp.VehicleAPI)
        VehicleAPIOrBuilder {
      // Construct using com.ixtatia.mbprotokit.generated.Acp.VehicleAPI.newBuilder()
      private Builder() {
        // The shared default is the template; the private constructor keeps creation within
        // NEW_BUILDER.
        super(DEFAULT_INSTANCE);
      }

      // @@protoc_insertion_point(builder_scope:acp.VehicleAPI)
    }
    /**
     * Runtime callback as in ACP and VVA, with the same cases and the same
     * UnsupportedOperationException for anything else.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A new instance each time, since the runtime works on it before handing it out.
          return new VehicleAPI();
        }
        case IS_INITIALIZED: {
          // A non-null result reports the message as initialized; there are no required fields.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // No fields to lock, so freezing does nothing and null is returned.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // The casts still run, but with no fields there is nothing to compare or copy, so this
          // instance is returned.
          Visitor visitor = (Visitor) arg0;
          VehicleAPI other = (VehicleAPI) arg1;
          return this;
        }
        // Skips every field in the input, so parsed content always equals the default.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // skipField returns false only on an end-group key, which ends the loop just
                  // like a zero key.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Rethrown unchecked with the partly read message attached for the caller.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O errors get the same wrapping as parse errors, carrying their original
            // message text.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also reached by fall-through after MERGE_FROM_STREAM, so a finished parse returns
        // DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazy, double-checked creation guarded by the VehicleAPI class lock; the inner null
          // test keeps a second thread from replacing a parser already stored.
          if (PARSER == null) {    synchronized (VehicleAPI.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<VehicleAPI>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Operations without a case fail here.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:acp.VehicleAPI)
    private static final VehicleAPI DEFAULT_INSTANCE;
    static {
      // Created when the class initializes, before any helper can use it as a template.
      DEFAULT_INSTANCE = new VehicleAPI();
      // Frozen because it is shared by getDefaultInstance, every builder and the parser.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * The same shared object on every call.
     */
    public static VehicleAPI getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile, so the reference set inside the lock is visible to threads that skip the lock.
     */
    private static volatile com.google.protobuf.Parser<VehicleAPI> PARSER;

    public static com.google.protobuf.Parser<VehicleAPI> parser() {
      // The parser is built on the first call through GET_PARSER and reused afterwards.
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Protobuf enum {@code acp.VehicleAPI.CommandState}
     */
    public enum CommandState
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * This CommandState numbers its states 0 to 6 in declaration order, so for each constant but
       * UNRECOGNIZED ordinal() equals getNumber(). UNRECOGNIZED has ordinal 7 but number -1.
       * Reordering the declarations would break that agreement, though forNumber does not depend
       * on it.
       */
      UNKNOWN_COMMAND_STATE(0),
      INITIATION(1),
      ENQUEUED(2),
      PROCESSING(3),
      WAITING(4),
      FINISHED(5),
      FAILED(6),
      /**
       * forNumber has no case for -1, so this constant never comes back from a lookup.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * Compile-time constants usable as case labels in a switch over a raw int; for example,
       * FAILED_VALUE is 6 and matches the FAILED constant.
       */
      public static final int UNKNOWN_COMMAND_STATE_VALUE = 0;
      public static final int INITIATION_VALUE = 1;
      public static final int ENQUEUED_VALUE = 2;
      public static final int PROCESSING_VALUE = 3;
      public static final int WAITING_VALUE = 4;
      public static final int FINISHED_VALUE = 5;
      public static final int FAILED_VALUE = 6;


      /**
       * Returns the stored number, for example 4 for WAITING.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static CommandState valueOf(int value) {
        // Deprecated synonym for forNumber with identical results.
        return forNumber(value);
      }

      /**
       * The codes are contiguous from 0 to 6, so any value outside that range, 7 and -1 included,
       * returns null.
       */
      public static CommandState forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_COMMAND_STATE;
          case 1: return INITIATION;
          case 2: return ENQUEUED;
          case 3: return PROCESSING;
          case 4: return WAITING;
          case 5: return FINISHED;
          case 6: return FAILED;
          // Numbers outside 0 to 6 end here as null.
          default: return null;
        }
      }

      /**
       * EnumLiteMap view for the lite runtime, answered by forNumber.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<CommandState>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Created after the constants and resolves numbers only through forNumber.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          CommandState> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<CommandState>() {
              public CommandState findValueByNumber(int number) {
                return CommandState.forNumber(number);
              }
            };

      /**
       * Each state's number, fixed at construction.
       */
      private final int value;

      /**
       * Stores the number from the constant's parentheses, for example 5 for FINISHED.
       */
      private CommandState(int value) {
        this.value = value;
      }
    }

    /**
     * Protobuf enum {@code acp.VehicleAPI.AttributeStatus}
     */
    public enum AttributeStatus
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>VALUE_SET = 0;</code>
       */
      VALUE_SET(0),
      /**
       * <code>VALUE_NOT_SET = 1;</code>
       */
      VALUE_NOT_SET(1),
      /**
       * <code>INVALID = 3;</code>
       */
      INVALID(3),
      /**
       * <code>NOT_AVAILABLE = 4;</code>
       */
      NOT_AVAILABLE(4),
      /**
       * forNumber(-1) is null, while this constant's getNumber() is -1.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>VALUE_SET = 0;</code>
       */
      public static final int VALUE_SET_VALUE = 0;
      /**
       * <code>VALUE_NOT_SET = 1;</code>
       */
      public static final int VALUE_NOT_SET_VALUE = 1;
      /**
       * <code>INVALID = 3;</code>
       */
      public static final int INVALID_VALUE = 3;
      /**
       * <code>NOT_AVAILABLE = 4;</code>
       */
      public static final int NOT_AVAILABLE_VALUE = 4;


      /**
       * Returns the stored number. VALUE_SET is 0, so it is the constant a zero number resolves
       * to.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static AttributeStatus valueOf(int value) {
        // Deprecated synonym returning what forNumber returns.
        return forNumber(value);
      }

      /**
       * Numbers 0, 1, 3 and 4 are listed and 2 is not, so forNumber(2) returns null even though it
       * lies inside the range.
       */
      public static AttributeStatus forNumber(int value) {
        switch (value) {
          case 0: return VALUE_SET;
          case 1: return VALUE_NOT_SET;
          case 3: return INVALID;
          case 4: return NOT_AVAILABLE;
          // Any other number, 2 included, comes back as null.
          default: return null;
        }
      }

      /**
       * EnumLiteMap view for the lite runtime.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<AttributeStatus>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Delegates each lookup to forNumber, so it shares its gap at 2.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          AttributeStatus> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<AttributeStatus>() {
              public AttributeStatus findValueByNumber(int number) {
                return AttributeStatus.forNumber(number);
              }
            };

      /**
       * Each status's number, set at construction.
       */
      private final int value;

      /**
       * Stores the number given in the constant's parentheses, for example 3 for INVALID.
       */
      private AttributeStatus(int value) {
        this.value = value;
      }
    }

    /**
     * Protobuf enum {@code acp.VehicleAPI.QueueType}
     */
    public enum QueueType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>UNKNOWNCOMMANDQUEUETYPE = 0;</code>
       */
      UNKNOWNCOMMANDQUEUETYPE(0),
      /**
       * <code>DOORS = 10;</code>
       */
      DOORS(10),
      /**
       * <code>AUXHEAT = 11;</code>
       */
      AUXHEAT(11),
      /**
       * <code>PRECOND = 12;</code>
       */
      PRECOND(12),
      /**
       * <code>CHARGEOPT = 13;</code>
       */
      CHARGEOPT(13),
      /**
       * <code>MAINTENANCE = 14;</code>
       */
      MAINTENANCE(14),
      /**
       * <code>TCU = 15;</code>
       */
      TCU(15),
      /**
       * <code>FEED = 16;</code>
       */
      FEED(16),
      /**
       * <code>SERVICEACTIVATION = 17;</code>
       */
      SERVICEACTIVATION(17),
      /**
       * <code>ATP = 18;</code>
       */
      ATP(18),
      /**
       * <code>ASSISTANCE = 19;</code>
       */
      ASSISTANCE(19),
      /**
       * <code>RACP = 20;</code>
       */
      RACP(20),
      /**
       * <code>WEEKPROFILE = 21;</code>
       */
      WEEKPROFILE(21),
      /**
       * <code>REMOTEDIAGNOSIS = 22;</code>
       */
      REMOTEDIAGNOSIS(22),
      /**
       * <code>FLSH = 23;</code>
       */
      FLSH(23),
      /**
       * <code>TEMPERATURE = 24;</code>
       */
      TEMPERATURE(24),
      /**
       * <code>TRIPCOMP = 25;</code>
       */
      TRIPCOMP(25),
      /**
       * <code>ENGINE = 26;</code>
       */
      ENGINE(26),
      /**
       * <code>THEFTALARM = 27;</code>
       */
      THEFTALARM(27),
      /**
       * <code>WINDOW = 28;</code>
       */
      WINDOW(28),
      /**
       * <code>HEADUNIT = 29;</code>
       */
      HEADUNIT(29),
      /**
       * <code>MECALL = 31;</code>
       */
      MECALL(31),
      /**
       * <code>IMMOBILIZER = 32;</code>
       */
      IMMOBILIZER(32),
      /**
       * <code>RENTALSIGNAL = 33;</code>
       */
      RENTALSIGNAL(33),
      /**
       * <code>BCF = 34;</code>
       */
      BCF(34),
      /**
       * <code>PLUGANDCHARGE = 35;</code>
       */
      PLUGANDCHARGE(35),
      /**
       * <code>CARSHARINGMODULE = 36;</code>
       */
      CARSHARINGMODULE(36),
      /**
       * <code>BATTERY = 37;</code>
       */
      BATTERY(37),
      /**
       * <code>ONBOARDFENCES = 38;</code>
       */
      ONBOARDFENCES(38),
      /**
       * <code>SPEEDFENCES = 39;</code>
       */
      SPEEDFENCES(39),
      /**
       * <code>CHARGINGTARIFFS = 40;</code>
       */
      CHARGINGTARIFFS(40),
      /**
       * <code>RTMCONFIG = 41;</code>
       */
      RTMCONFIG(41),
      /**
       * <code>MAINTENANCECOMPUTER = 42;</code>
       */
      MAINTENANCECOMPUTER(42),
      /**
       * <code>MECALL2 = 43;</code>
       */
      MECALL2(43),
      /**
       * <code>AUTOMATEDVALETPARKING = 44;</code>
       */
      AUTOMATEDVALETPARKING(44),
      /**
       * <code>CHARGECONTROL = 45;</code>
       */
      CHARGECONTROL(45),
      /**
       * <code>SPEEDALERT = 46;</code>
       */
      SPEEDALERT(46),
      /**
       * <code>CHARGINGBREAKCLOCKTIMER = 47;</code>
       */
      CHARGINGBREAKCLOCKTIMER(47),
      /**
       * As elsewhere, -1 is not a forNumber case, so this constant is never returned from a
       * lookup.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>UNKNOWNCOMMANDQUEUETYPE = 0;</code>
       */
      public static final int UNKNOWNCOMMANDQUEUETYPE_VALUE = 0;
      /**
       * <code>DOORS = 10;</code>
       */
      public static final int DOORS_VALUE = 10;
      /**
       * <code>AUXHEAT = 11;</code>
       */
      public static final int AUXHEAT_VALUE = 11;
      /**
       * <code>PRECOND = 12;</code>
       */
      public static final int PRECOND_VALUE = 12;
      /**
       * <code>CHARGEOPT = 13;</code>
       */
      public static final int CHARGEOPT_VALUE = 13;
      /**
       * <code>MAINTENANCE = 14;</code>
       */
      public static final int MAINTENANCE_VALUE = 14;
      /**
       * <code>TCU = 15;</code>
       */
      public static final int TCU_VALUE = 15;
      /**
       * <code>FEED = 16;</code>
       */
      public static final int FEED_VALUE = 16;
      /**
       * <code>SERVICEACTIVATION = 17;</code>
       */
      public static final int SERVICEACTIVATION_VALUE = 17;
      /**
       * <code>ATP = 18;</code>
       */
      public static final int ATP_VALUE = 18;
      /**
       * <code>ASSISTANCE = 19;</code>
       */
      public static final int ASSISTANCE_VALUE = 19;
      /**
       * <code>RACP = 20;</code>
       */
      public static final int RACP_VALUE = 20;
      /**
       * <code>WEEKPROFILE = 21;</code>
       */
      public static final int WEEKPROFILE_VALUE = 21;
      /**
       * <code>REMOTEDIAGNOSIS = 22;</code>
       */
      public static final int REMOTEDIAGNOSIS_VALUE = 22;
      /**
       * <code>FLSH = 23;</code>
       */
      public static final int FLSH_VALUE = 23;
      /**
       * <code>TEMPERATURE = 24;</code>
       */
      public static final int TEMPERATURE_VALUE = 24;
      /**
       * <code>TRIPCOMP = 25;</code>
       */
      public static final int TRIPCOMP_VALUE = 25;
      /**
       * <code>ENGINE = 26;</code>
       */
      public static final int ENGINE_VALUE = 26;
      /**
       * <code>THEFTALARM = 27;</code>
       */
      public static final int THEFTALARM_VALUE = 27;
      /**
       * <code>WINDOW = 28;</code>
       */
      public static final int WINDOW_VALUE = 28;
      /**
       * <code>HEADUNIT = 29;</code>
       */
      public static final int HEADUNIT_VALUE = 29;
      /**
       * <code>MECALL = 31;</code>
       */
      public static final int MECALL_VALUE = 31;
      /**
       * <code>IMMOBILIZER = 32;</code>
       */
      public static final int IMMOBILIZER_VALUE = 32;
      /**
       * <code>RENTALSIGNAL = 33;</code>
       */
      public static final int RENTALSIGNAL_VALUE = 33;
      /**
       * <code>BCF = 34;</code>
       */
      public static final int BCF_VALUE = 34;
      /**
       * <code>PLUGANDCHARGE = 35;</code>
       */
      public static final int PLUGANDCHARGE_VALUE = 35;
      /**
       * <code>CARSHARINGMODULE = 36;</code>
       */
      public static final int CARSHARINGMODULE_VALUE = 36;
      /**
       * <code>BATTERY = 37;</code>
       */
      public static final int BATTERY_VALUE = 37;
      /**
       * <code>ONBOARDFENCES = 38;</code>
       */
      public static final int ONBOARDFENCES_VALUE = 38;
      /**
       * <code>SPEEDFENCES = 39;</code>
       */
      public static final int SPEEDFENCES_VALUE = 39;
      /**
       * <code>CHARGINGTARIFFS = 40;</code>
       */
      public static final int CHARGINGTARIFFS_VALUE = 40;
      /**
       * <code>RTMCONFIG = 41;</code>
       */
      public static final int RTMCONFIG_VALUE = 41;
      /**
       * <code>MAINTENANCECOMPUTER = 42;</code>
       */
      public static final int MAINTENANCECOMPUTER_VALUE = 42;
      /**
       * <code>MECALL2 = 43;</code>
       */
      public static final int MECALL2_VALUE = 43;
      /**
       * <code>AUTOMATEDVALETPARKING = 44;</code>
       */
      public static final int AUTOMATEDVALETPARKING_VALUE = 44;
      /**
       * <code>CHARGECONTROL = 45;</code>
       */
      public static final int CHARGECONTROL_VALUE = 45;
      /**
       * <code>SPEEDALERT = 46;</code>
       */
      public static final int SPEEDALERT_VALUE = 46;
      /**
       * <code>CHARGINGBREAKCLOCKTIMER = 47;</code>
       */
      public static final int CHARGINGBREAKCLOCKTIMER_VALUE = 47;

      // Lowercase aliases of the numbers above
      public static final int unknowncommandqueuetype_VALUE = 0;
      /**
       * Repeats the uppercase literals rather than referring to them, so a renumbering must touch
       * the constant, its uppercase _VALUE, this alias and the forNumber case. For example,
       * doors_VALUE and DOORS_VALUE must both stay 10.
       */
      public static final int doors_VALUE = 10;
      public static final int auxheat_VALUE = 11;
      public static final int precond_VALUE = 12;
      public static final int chargeopt_VALUE = 13;
      public static final int maintenance_VALUE = 14;
      public static final int tcu_VALUE = 15;
      public static final int feed_VALUE = 16;
      public static final int serviceactivation_VALUE = 17;
      public static final int atp_VALUE = 18;
      public static final int assistance_VALUE = 19;
      public static final int racp_VALUE = 20;
      public static final int weekprofile_VALUE = 21;
      public static final int remotediagnosis_VALUE = 22;
      public static final int flsh_VALUE = 23;
      public static final int temperature_VALUE = 24;
      /**
       * Same simple name as CommandType.tripcomp_VALUE, which is 850, while this one is 25. Static
       * imports of both clash, so each must be qualified.
       */
      public static final int tripcomp_VALUE = 25;
      public static final int engine_VALUE = 26;
      public static final int theftalarm_VALUE = 27;
      public static final int window_VALUE = 28;
      public static final int headunit_VALUE = 29;
      public static final int mecall_VALUE = 31;
      public static final int immobilizer_VALUE = 32;
      public static final int rentalsignal_VALUE = 33;
      public static final int bcf_VALUE = 34;
      public static final int plugandcharge_VALUE = 35;
      public static final int carsharingmodule_VALUE = 36;
      public static final int battery_VALUE = 37;
      public static final int onboardfences_VALUE = 38;
      public static final int speedfences_VALUE = 39;
      public static final int chargingtariffs_VALUE = 40;
      public static final int rtmconfig_VALUE = 41;
      public static final int maintenancecomputer_VALUE = 42;
      public static final int mecall2_VALUE = 43;
      public static final int automatedvaletparking_VALUE = 44;
      public static final int chargecontrol_VALUE = 45;
      public static final int speedalert_VALUE = 46;
      public static final int chargingbreakclocktimer_VALUE = 47;

      // Lowercase aliases of the enum values
      public static final QueueType unknowncommandqueuetype = UNKNOWNCOMMANDQUEUETYPE;
      /**
       * Each alias holds the same object as its uppercase constant, so doors == DOORS. Aliases are
       * not in values(), are not valid case labels for a switch over QueueType, and
       * valueOf("doors") throws IllegalArgumentException.
       */
      public static final QueueType doors = DOORS;
      public static final QueueType auxheat = AUXHEAT;
      public static final QueueType precond = PRECOND;
      public static final QueueType chargeopt = CHARGEOPT;
      public static final QueueType maintenance = MAINTENANCE;
      public static final QueueType tcu = TCU;
      public static final QueueType feed = FEED;
      public static final QueueType serviceactivation = SERVICEACTIVATION;
      public static final QueueType atp = ATP;
      public static final QueueType assistance = ASSISTANCE;
      public static final QueueType racp = RACP;
      public static final QueueType weekprofile = WEEKPROFILE;
      public static final QueueType remotediagnosis = REMOTEDIAGNOSIS;
      public static final QueueType flsh = FLSH;
      public static final QueueType temperature = TEMPERATURE;
      public static final QueueType tripcomp = TRIPCOMP;
      public static final QueueType engine = ENGINE;
      public static final QueueType theftalarm = THEFTALARM;
      public static final QueueType window = WINDOW;
      public static final QueueType headunit = HEADUNIT;
      public static final QueueType mecall = MECALL;
      public static final QueueType immobilizer = IMMOBILIZER;
      public static final QueueType rentalsignal = RENTALSIGNAL;
      public static final QueueType bcf = BCF;
      public static final QueueType plugandcharge = PLUGANDCHARGE;
      public static final QueueType carsharingmodule = CARSHARINGMODULE;
      public static final QueueType battery = BATTERY;
      public static final QueueType onboardfences = ONBOARDFENCES;
      public static final QueueType speedfences = SPEEDFENCES;
      public static final QueueType chargingtariffs = CHARGINGTARIFFS;
      public static final QueueType rtmconfig = RTMCONFIG;
      public static final QueueType maintenancecomputer = MAINTENANCECOMPUTER;
      public static final QueueType mecall2 = MECALL2;
      public static final QueueType automatedvaletparking = AUTOMATEDVALETPARKING;
      public static final QueueType chargecontrol = CHARGECONTROL;
      public static final QueueType speedalert = SPEEDALERT;
      public static final QueueType chargingbreakclocktimer = CHARGINGBREAKCLOCKTIMER;


      /**
       * Returns the stored number, for example 29 for HEADUNIT and 31 for MECALL.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static QueueType valueOf(int value) {
        // Deprecated synonym with the same results as forNumber.
        return forNumber(value);
      }

      /**
       * Codes run from 10 to 47 with 30 skipped, plus 0. forNumber(30) therefore returns null, as
       * does every number from 1 to 9 and anything above 47.
       */
      public static QueueType forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWNCOMMANDQUEUETYPE;
          case 10: return DOORS;
          case 11: return AUXHEAT;
          case 12: return PRECOND;
          case 13: return CHARGEOPT;
          case 14: return MAINTENANCE;
          case 15: return TCU;
          case 16: return FEED;
          case 17: return SERVICEACTIVATION;
          case 18: return ATP;
          case 19: return ASSISTANCE;
          case 20: return RACP;
          case 21: return WEEKPROFILE;
          case 22: return REMOTEDIAGNOSIS;
          case 23: return FLSH;
          case 24: return TEMPERATURE;
          case 25: return TRIPCOMP;
          case 26: return ENGINE;
          case 27: return THEFTALARM;
          case 28: return WINDOW;
          case 29: return HEADUNIT;
          // 31 follows 29 directly, as no constant takes 30.
          case 31: return MECALL;
          case 32: return IMMOBILIZER;
          case 33: return RENTALSIGNAL;
          case 34: return BCF;
          case 35: return PLUGANDCHARGE;
          case 36: return CARSHARINGMODULE;
          case 37: return BATTERY;
          case 38: return ONBOARDFENCES;
          case 39: return SPEEDFENCES;
          case 40: return CHARGINGTARIFFS;
          case 41: return RTMCONFIG;
          case 42: return MAINTENANCECOMPUTER;
          case 43: return MECALL2;
          case 44: return AUTOMATEDVALETPARKING;
          case 45: return CHARGECONTROL;
          case 46: return SPEEDALERT;
          case 47: return CHARGINGBREAKCLOCKTIMER;
          // Unlisted numbers, including 30 and negatives, return null.
          default: return null;
        }
      }

      /**
       * EnumLiteMap view that the lite runtime uses for this enum.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<QueueType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Delegates to forNumber, so it shares the same gaps.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          QueueType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<QueueType>() {
              public QueueType findValueByNumber(int number) {
                return QueueType.forNumber(number);
              }
            };

      /**
       * Each queue type's number, fixed at construction.
       */
      private final int value;

      /**
       * Stores the number from the constant's parentheses, for example 47 for
       * CHARGINGBREAKCLOCKTIMER.
       */
      private QueueType(int value) {
        this.value = value;
      }
    }

    // @@protoc_insertion_point(enum_scope:acp.VehicleAPI.QueueType)
  }

  /**
   * Declares no accessors because VehicleAPI has no fields. VehicleAPI and its Builder both
   * implement it, so either fits where this view type is expected.
   */
  public interface VehicleAPIOrBuilder extends
      // @@protoc_insertion_point(interface_extends:acp.VehicleAPI)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Declares no accessors because ACP has no fields. ACP and its Builder both implement it, so
   * either can be passed as this view type.
   */
  public interface ACPOrBuilder extends
      // @@protoc_insertion_point(interface_extends:acp.ACP)
      com.google.protobuf.MessageLiteOrBuilder {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
