/*
 * Lite protobuf message with two FieldInfo fields and two int fields, answering runtime requests
 * by number in dynamicMethod. One default instance is created and registered with
 * GeneratedMessageBase when the class loads.
 */
package unnamed;

public final class ProtoMessageLite extends GeneratedMessageBase {
  
  private static final ProtoMessageLite DEFAULT_INSTANCE;
  private FieldInfo first;
  private FieldInfo second;
  private int bitField0;
  private int flags;
  
  static {
    DEFAULT_INSTANCE = new ProtoMessageLite();
    GeneratedMessageBase.registerDefaultInstance(ProtoMessageLite.class, DEFAULT_INSTANCE);
  }
  
  @Override
  public final Object dynamicMethod(int method) {
      // Shifted by one: method 1 returns the byte 1, 3 the raw message info, 4 a new instance, 5 a
      // builder and 6 the default instance; 2 and any other value reach default, which throws
      // NullPointerException.
      switch(method - 1) {
          default: {
              throw null;
          }
          case 0: {
              return Byte.valueOf((byte)1);
          }
          case 5: {
              return DEFAULT_INSTANCE;
          }
          case 2: {
              return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", FlagsVerifier.INSTANCE});
          }
          case 3: {
              return new ProtoMessageLite();
          }
          case 4: {
              return new MessageBuilder(DEFAULT_INSTANCE);
          }
      }
      }
  }
