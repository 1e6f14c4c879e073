package unnamed;

public final class ProtoMessageLite extends GeneratedMessageBase {
  
  private static final ProtoMessageLite DEFAULT_INSTANCE;
  private FieldInfo first;
  private FieldInfo second;
  private int bitField0;
  private int flags;
  
  static {
    ProtoMessageLite protoMessageLite = new ProtoMessageLite();
    DEFAULT_INSTANCE = protoMessageLite;
    GeneratedMessageBase.registerDefaultInstance(ProtoMessageLite.class, protoMessageLite);
  }
  
  @Override
  public final Object dynamicMethod(int method) {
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
              Object[] objectArray;
              objectArray = new Object[5];
              objectArray[0] = "";
              objectArray[1] = "";
              objectArray[2] = "";
              objectArray[3] = "";
              objectArray[4] = FlagsVerifier.INSTANCE;
              return new RawMessageInfo(DEFAULT_INSTANCE, "", objectArray);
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
