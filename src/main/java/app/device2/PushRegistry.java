/*
 * Blocking Thrift client that sends each request as a CALL message over an output protocol, then
 * reads the matching reply from an input protocol before returning. Every method follows the same
 * sequence: bump the shared seqId, write the method name and an args struct holding only the
 * non-null arguments, flush the transport, then read the reply header. An EXCEPTION reply is
 * rethrown as a TApplicationException, and a reply whose seqid differs from the counter is
 * rejected. Otherwise the result struct is scanned for field 0. Value-returning methods fail with
 * a missing-result error when that field is absent, while void methods read and discard the whole
 * reply. The nested Factory builds instances from one or two protocols.
 */
package app.device2;

import java.util.Iterator;
import java.util.List;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Each call writes its request and reads its reply through the same two protocols and one counter.
 * Calls on an instance therefore have to finish one before the next starts, or the seqid
 * comparison would see a reply meant for another request.
 */
public final class PushRegistry
  extends TServiceClient implements PushRegistration
{
  // Every request's arguments go out as one struct; the binary protocol writes no struct name.
  public static final TStruct ARGS = new TStruct("args");

  /**
   * Read side used for every reply. When the client is built through the one-argument factory
   * method, this is the same object as outputProtocol.
   */
  public TProtocol inputProtocol;
  public TProtocol outputProtocol;
  /**
   * Counter of the last request sent, pre-incremented before each write, so the first call carries
   * 1 and the second carries 2. Each reply's seqid is compared against it. After Integer.MAX_VALUE
   * calls it wraps to Integer.MIN_VALUE, and matching still holds as long as the reply carries the
   * same value.
   */
  public int seqId;

  /**
   * The first protocol reads replies and the second writes requests. Both are also handed to
   * TServiceClient.
   */
  public PushRegistry(TProtocol protocol, TProtocol protocol1)
  {
    super(protocol, protocol1);
    inputProtocol = protocol;
    outputProtocol = protocol1;
  }

  /**
   * Sends the device, its config list and a label, then waits for an empty reply. Nothing is
   * returned, but the call still blocks until the server answers, and a server-side failure
   * surfaces as the rethrown exception.
   */
  @Override
  public final void remoteServicesFound(Device device, List<DeviceConfig> list, String s)
    throws TException
  {
    // Message type 1 is a Thrift CALL. The ++seqId runs before the header is written, so this same
    // value is the one later compared with the reply.
    outputProtocol.writeMessageBegin(new TMessage("remoteServicesFound", (byte)1, ++seqId));
    {
      TProtocol protocol = outputProtocol;
      protocol.writeStructBegin(ARGS);
      // A null argument is left out of the struct entirely rather than written as an empty field,
      // so the server sees that field as unset.
      if(device != null)
      {
        protocol.writeFieldBegin(FieldId.DEVICE);
        device.write(protocol);
        protocol.writeFieldEnd();
      }
      if(list != null)
      {
        protocol.writeFieldBegin(FieldId.CONFIGS);
        // Element type 12 marks the list as holding structs. The size is taken up front, so the
        // count in the header and the number of elements written only agree if the list does not
        // change during the write.
        protocol.writeListBegin(new TList((byte)12, list.size()));
        // The loop body is empty, and each DeviceConfig is written in the update clause. For a
        // two-element list the steps are hasNext, write, hasNext, write, hasNext false. The block
        // that follows then closes the list and the field exactly once.
        for(Iterator iterator = list.iterator(); iterator.hasNext(); ((DeviceConfig)iterator.next()).write(protocol));
        {
          protocol.writeListEnd();
          protocol.writeFieldEnd();
        }
      }
      if(s != null)
      {
        protocol.writeFieldBegin(FieldId.LABEL);
        protocol.writeString(s);
        protocol.writeFieldEnd();
      }
      // The stop marker ends the args struct; without it the server would keep reading fields from
      // whatever bytes follow.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
    outputProtocol.writeMessageEnd();
    // Flushing pushes the buffered request onto the transport before blocking on the reply;
    // without it the read below could wait on a request that was never sent.
    outputProtocol.getTransport().flush();
    // Blocks until the reply header arrives; its type and seqid decide which of the paths below
    // runs.
    TMessage message = inputProtocol.readMessageBegin();
    // message type 3 carries an application exception
    if(message.type == 3)
    {
      TApplicationException exception = TApplicationException.readFrom(inputProtocol);
      inputProtocol.readMessageEnd();
      throw exception;
    }
    // Code 4 is Thrift's bad-sequence-id error. The reply body is not consumed before this is
    // thrown.
    if(message.seqid != seqId)
      throw new TApplicationException(4, "remoteServicesFound failed: out of sequence response");
    TProtocol protocol1 = inputProtocol;
    protocol1.readStructBegin();
    // Void reply: every field present is skipped by its type until a field of type 0, the stop
    // marker, ends the struct.
    do
    {
      byte byte0 = protocol1.readFieldBegin().type;
      if(byte0 != 0)
      {
        TProtocolUtil.skip(protocol1, byte0);
        protocol1.readFieldEnd();
      } else
      {
        protocol1.readStructEnd();
        inputProtocol.readMessageEnd();
        return;
      }
    } while(true);
  }

  /**
   * Sends a single string identifier and expects a DeviceServices struct back in the reply's field
   * 0.
   */
  @Override
  public final DeviceServices getDeviceServicesBySid(String s)
    throws TException
  {
    outputProtocol.writeMessageBegin(new TMessage("getDeviceServicesBySid", (byte)1, ++seqId));
    {
      TProtocol protocol = outputProtocol;
      protocol.writeStructBegin(ARGS);
      if(s != null)
      {
        protocol.writeFieldBegin(SidFieldSpec.SID);
        protocol.writeString(s);
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
    outputProtocol.writeMessageEnd();
    outputProtocol.getTransport().flush();
    TMessage message = inputProtocol.readMessageBegin();
    if(message.type == 3)
    {
      TApplicationException exception = TApplicationException.readFrom(inputProtocol);
      inputProtocol.readMessageEnd();
      throw exception;
    }
    if(message.seqid != seqId)
      throw new TApplicationException(4, "getDeviceServicesBySid failed: out of sequence response");
    // Stays null unless a struct-typed field 0 appears, which is how the check after the loop
    // detects a reply without a result.
    DeviceServices deviceservices = null;
    TProtocol protocol1 = inputProtocol;
    protocol1.readStructBegin();
    do
    {
      TField field = protocol1.readFieldBegin();
      byte byte0 = field.type;
      if(byte0 != 0)
      {
        // Field 0 carries the return value. Every other field id is skipped, so extra fields in
        // the reply do not break the read.
        if(field.id != 0)
        {
          TProtocolUtil.skip(protocol1, byte0);
        } else
        {
          // Type 12 is a struct. A field 0 of any other type is skipped and leaves the result
          // null, which leads to the missing-result error. If field 0 appears twice, the later
          // struct replaces the earlier one.
          if(byte0 == 12)
          {
            deviceservices = new DeviceServices();
            deviceservices.read(protocol1);
          } else
          {
            TProtocolUtil.skip(protocol1, byte0);
          }
        }
        protocol1.readFieldEnd();
      } else
      {
        protocol1.readStructEnd();
        inputProtocol.readMessageEnd();
        // readMessageEnd has already run here, so the reply is fully consumed even on this failure.
        if(deviceservices == null)
          throw new TApplicationException(5, "getDeviceServicesBySid failed: unknown result");
        return deviceservices;
      }
    } while(true);
  }

  /**
   * Request with no arguments: the args struct holds only the stop marker, and the device
   * description comes back in field 0.
   */
  @Override
  public final Device getFullDeviceInfo()
    throws TException
  {
    outputProtocol.writeMessageBegin(new TMessage("getFullDeviceInfo", (byte)1, ++seqId));
    {
      TProtocol protocol = outputProtocol;
      protocol.writeStructBegin(ARGS);
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
    outputProtocol.writeMessageEnd();
    outputProtocol.getTransport().flush();
    TMessage message = inputProtocol.readMessageBegin();
    if(message.type == 3)
    {
      TApplicationException exception = TApplicationException.readFrom(inputProtocol);
      inputProtocol.readMessageEnd();
      throw exception;
    }
    if(message.seqid != seqId)
      throw new TApplicationException(4, "getFullDeviceInfo failed: out of sequence response");
    Device device = null;
    TProtocol protocol1 = inputProtocol;
    protocol1.readStructBegin();
    do
    {
      TField field = protocol1.readFieldBegin();
      byte byte0 = field.type;
      if(byte0 != 0)
      {
        if(field.id != 0)
        {
          TProtocolUtil.skip(protocol1, byte0);
        } else
        {
          if(byte0 == 12)
          {
            device = new Device();
            device.read(protocol1);
          } else
          {
            TProtocolUtil.skip(protocol1, byte0);
          }
        }
        protocol1.readFieldEnd();
      } else
      {
        protocol1.readStructEnd();
        inputProtocol.readMessageEnd();
        // Code 5 is Thrift's missing-result error, raised when the reply ended without a
        // struct-typed field 0.
        if(device == null)
          throw new TApplicationException(5, "getFullDeviceInfo failed: unknown result");
        return device;
      }
    } while(true);
  }

  /**
   * Same empty-args exchange as getFullDeviceInfo, but field 0 is decoded as DeviceServices.
   */
  @Override
  public final DeviceServices getDeviceServices()
    throws TException
  {
    outputProtocol.writeMessageBegin(new TMessage("getDeviceServices", (byte)1, ++seqId));
    {
      TProtocol protocol = outputProtocol;
      protocol.writeStructBegin(ARGS);
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
    outputProtocol.writeMessageEnd();
    outputProtocol.getTransport().flush();
    TMessage message = inputProtocol.readMessageBegin();
    if(message.type == 3)
    {
      TApplicationException exception = TApplicationException.readFrom(inputProtocol);
      inputProtocol.readMessageEnd();
      throw exception;
    }
    if(message.seqid != seqId)
      throw new TApplicationException(4, "getDeviceServices failed: out of sequence response");
    DeviceServices deviceservices = null;
    TProtocol protocol1 = inputProtocol;
    protocol1.readStructBegin();
    do
    {
      TField field = protocol1.readFieldBegin();
      byte byte0 = field.type;
      if(byte0 != 0)
      {
        if(field.id != 0)
        {
          TProtocolUtil.skip(protocol1, byte0);
        } else
        {
          if(byte0 == 12)
          {
            deviceservices = new DeviceServices();
            deviceservices.read(protocol1);
          } else
          {
            TProtocolUtil.skip(protocol1, byte0);
          }
        }
        protocol1.readFieldEnd();
      } else
      {
        protocol1.readStructEnd();
        inputProtocol.readMessageEnd();
        if(deviceservices == null)
          throw new TApplicationException(5, "getDeviceServices failed: unknown result");
        return deviceservices;
      }
    } while(true);
  }

  /**
   * Sends one string, omitted when null, in which case the args struct holds only the stop marker.
   * Returns the DeviceConfig found in field 0.
   */
  @Override
  public final DeviceConfig getLocalService(String s)
    throws TException
  {
    outputProtocol.writeMessageBegin(new TMessage("getLocalService", (byte)1, ++seqId));
    {
      TProtocol protocol = outputProtocol;
      protocol.writeStructBegin(ARGS);
      if(s != null)
      {
        protocol.writeFieldBegin(FieldDescriptors.DEFAULT_FIELD);
        protocol.writeString(s);
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
    outputProtocol.writeMessageEnd();
    outputProtocol.getTransport().flush();
    TMessage message = inputProtocol.readMessageBegin();
    if(message.type == 3)
    {
      TApplicationException exception = TApplicationException.readFrom(inputProtocol);
      inputProtocol.readMessageEnd();
      throw exception;
    }
    if(message.seqid != seqId)
      throw new TApplicationException(4, "getLocalService failed: out of sequence response");
    DeviceConfig deviceconfig = null;
    TProtocol protocol1 = inputProtocol;
    protocol1.readStructBegin();
    do
    {
      TField field = protocol1.readFieldBegin();
      byte byte0 = field.type;
      if(byte0 != 0)
      {
        if(field.id != 0)
        {
          TProtocolUtil.skip(protocol1, byte0);
        } else
        {
          if(byte0 == 12)
          {
            deviceconfig = new DeviceConfig();
            deviceconfig.read(protocol1);
          } else
          {
            TProtocolUtil.skip(protocol1, byte0);
          }
        }
        protocol1.readFieldEnd();
      } else
      {
        protocol1.readStructEnd();
        inputProtocol.readMessageEnd();
        if(deviceconfig == null)
          throw new TApplicationException(5, "getLocalService failed: unknown result");
        return deviceconfig;
      }
    } while(true);
  }

  /**
   * Sends a DeviceServices struct together with a label and receives a separate DeviceServices in
   * return. The argument object is only written, never filled from the reply.
   */
  @Override
  public final DeviceServices exchangeDeviceServices(DeviceServices deviceservices, String s)
    throws TException
  {
    outputProtocol.writeMessageBegin(new TMessage("exchangeDeviceServices", (byte)1, ++seqId));
    {
      TProtocol protocol = outputProtocol;
      protocol.writeStructBegin(ARGS);
      if(deviceservices != null)
      {
        protocol.writeFieldBegin(ProtocolUtil.DEVICE_SERVICES);
        deviceservices.write(protocol);
        protocol.writeFieldEnd();
      }
      if(s != null)
      {
        protocol.writeFieldBegin(ProtocolUtil.LABEL);
        protocol.writeString(s);
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
    outputProtocol.writeMessageEnd();
    outputProtocol.getTransport().flush();
    TMessage message = inputProtocol.readMessageBegin();
    if(message.type == 3)
    {
      TApplicationException exception = TApplicationException.readFrom(inputProtocol);
      inputProtocol.readMessageEnd();
      throw exception;
    }
    if(message.seqid != seqId)
      throw new TApplicationException(4, "exchangeDeviceServices failed: out of sequence response");
    DeviceServices deviceservices1 = null;
    TProtocol protocol1 = inputProtocol;
    protocol1.readStructBegin();
    do
    {
      TField field = protocol1.readFieldBegin();
      byte byte0 = field.type;
      if(byte0 != 0)
      {
        if(field.id != 0)
        {
          TProtocolUtil.skip(protocol1, byte0);
        } else
        {
          if(byte0 == 12)
          {
            deviceservices1 = new DeviceServices();
            deviceservices1.read(protocol1);
          } else
          {
            TProtocolUtil.skip(protocol1, byte0);
          }
        }
        protocol1.readFieldEnd();
      } else
      {
        protocol1.readStructEnd();
        inputProtocol.readMessageEnd();
        if(deviceservices1 == null)
          throw new TApplicationException(5, "exchangeDeviceServices failed: unknown result");
        return deviceservices1;
      }
    } while(true);
  }

  /**
   * Same request layout as remoteServicesFound, with field descriptors taken from AdEventSender.
   * The list is written with the same empty-body loop, and the reply is read and discarded.
   */
  @Override
  public final void remoteServicesLost(Device device, List<DeviceConfig> list, String s)
    throws TException
  {
    outputProtocol.writeMessageBegin(new TMessage("remoteServicesLost", (byte)1, ++seqId));
    {
      TProtocol protocol = outputProtocol;
      protocol.writeStructBegin(ARGS);
      if(device != null)
      {
        protocol.writeFieldBegin(AdEventSender.DEVICE);
        device.write(protocol);
        protocol.writeFieldEnd();
      }
      if(list != null)
      {
        protocol.writeFieldBegin(AdEventSender.CONFIGS);
        protocol.writeListBegin(new TList((byte)12, list.size()));
        for(Iterator iterator = list.iterator(); iterator.hasNext(); ((DeviceConfig)iterator.next()).write(protocol));
        {
          protocol.writeListEnd();
          protocol.writeFieldEnd();
        }
      }
      if(s != null)
      {
        protocol.writeFieldBegin(AdEventSender.LABEL);
        protocol.writeString(s);
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
    outputProtocol.writeMessageEnd();
    outputProtocol.getTransport().flush();
    TMessage message = inputProtocol.readMessageBegin();
    if(message.type == 3)
    {
      TApplicationException exception = TApplicationException.readFrom(inputProtocol);
      inputProtocol.readMessageEnd();
      throw exception;
    }
    if(message.seqid != seqId)
      throw new TApplicationException(4, "remoteServicesLost failed: out of sequence response");
    TProtocol protocol1 = inputProtocol;
    protocol1.readStructBegin();
    do
    {
      byte byte0 = protocol1.readFieldBegin().type;
      if(byte0 != 0)
      {
        TProtocolUtil.skip(protocol1, byte0);
        protocol1.readFieldEnd();
      } else
      {
        protocol1.readStructEnd();
        inputProtocol.readMessageEnd();
        return;
      }
    } while(true);
  }

  /**
   * Looks up a DeviceEntry by a string argument; field 0 of the reply holds the entry.
   */
  @Override
  public final DeviceEntry getDataExporterFor(String s)
    throws TException
  {
    outputProtocol.writeMessageBegin(new TMessage("getDataExporterFor", (byte)1, ++seqId));
    {
      TProtocol protocol = outputProtocol;
      protocol.writeStructBegin(ARGS);
      if(s != null)
      {
        protocol.writeFieldBegin(StringFieldSpec.nameDesc);
        protocol.writeString(s);
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
    outputProtocol.writeMessageEnd();
    outputProtocol.getTransport().flush();
    TMessage message = inputProtocol.readMessageBegin();
    if(message.type == 3)
    {
      TApplicationException exception = TApplicationException.readFrom(inputProtocol);
      inputProtocol.readMessageEnd();
      throw exception;
    }
    if(message.seqid != seqId)
      throw new TApplicationException(4, "getDataExporterFor failed: out of sequence response");
    DeviceEntry deviceentry = null;
    TProtocol protocol1 = inputProtocol;
    protocol1.readStructBegin();
    do
    {
      TField field = protocol1.readFieldBegin();
      byte byte0 = field.type;
      if(byte0 != 0)
      {
        if(field.id != 0)
        {
          TProtocolUtil.skip(protocol1, byte0);
        } else
        {
          if(byte0 == 12)
          {
            deviceentry = new DeviceEntry();
            deviceentry.read(protocol1);
          } else
          {
            TProtocolUtil.skip(protocol1, byte0);
          }
        }
        protocol1.readFieldEnd();
      } else
      {
        protocol1.readStructEnd();
        inputProtocol.readMessageEnd();
        if(deviceentry == null)
          throw new TApplicationException(5, "getDataExporterFor failed: unknown result");
        return deviceentry;
      }
    } while(true);
  }

  /**
   * The entry is omitted when null, but the boolean is always written because a primitive cannot
   * be absent. The server therefore always receives the flag, including false.
   */
  @Override
  public final void registerUserListener(DeviceEntry deviceentry, boolean flag)
    throws TException
  {
    outputProtocol.writeMessageBegin(new TMessage("registerUserListener", (byte)1, ++seqId));
    TProtocol protocol = outputProtocol;
    protocol.writeStructBegin(ARGS);
    if(deviceentry != null)
    {
      protocol.writeFieldBegin(ListenerFieldSpec.LISTENER);
      deviceentry.write(protocol);
      protocol.writeFieldEnd();
    }
    // Written whether or not the listener field above was written.
    protocol.writeFieldBegin(ListenerFieldSpec.ENABLED);
    protocol.writeBool(flag);
    protocol.writeFieldEnd();
    protocol.writeFieldStop();
    protocol.writeStructEnd();

    outputProtocol.writeMessageEnd();
    outputProtocol.getTransport().flush();
    TMessage message = inputProtocol.readMessageBegin();
    if(message.type == 3)
    {
      TApplicationException exception = TApplicationException.readFrom(inputProtocol);
      inputProtocol.readMessageEnd();
      throw exception;
    }
    if(message.seqid != seqId)
      throw new TApplicationException(4, "registerUserListener failed: out of sequence response");
    TProtocol protocol1 = inputProtocol;
    protocol1.readStructBegin();
    do
    {
      byte byte0 = protocol1.readFieldBegin().type;
      if(byte0 != 0)
      {
        TProtocolUtil.skip(protocol1, byte0);
        protocol1.readFieldEnd();
      } else
      {
        protocol1.readStructEnd();
        inputProtocol.readMessageEnd();
        return;
      }
    } while(true);
  }

  /**
   * Sends only the listener entry, omitted when null, and discards the reply after reading it to
   * the stop marker.
   */
  @Override
  public final void deregisterUserListener(DeviceEntry deviceentry)
    throws TException
  {
    outputProtocol.writeMessageBegin(new TMessage("deregisterUserListener", (byte)1, ++seqId));
    TProtocol protocol = outputProtocol;
    protocol.writeStructBegin(ARGS);
    if(deviceentry != null)
    {
      protocol.writeFieldBegin(ClientInfo.LISTENER);
      deviceentry.write(protocol);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();

    outputProtocol.writeMessageEnd();
    outputProtocol.getTransport().flush();
    TMessage message = inputProtocol.readMessageBegin();
    if(message.type == 3)
    {
      TApplicationException exception = TApplicationException.readFrom(inputProtocol);
      inputProtocol.readMessageEnd();
      throw exception;
    }
    if(message.seqid != seqId)
      throw new TApplicationException(4, "deregisterUserListener failed: out of sequence response");
    TProtocol protocol1 = inputProtocol;
    protocol1.readStructBegin();
    do
    {
      byte byte0 = protocol1.readFieldBegin().type;
      if(byte0 != 0)
      {
        TProtocolUtil.skip(protocol1, byte0);
        protocol1.readFieldEnd();
      } else
      {
        protocol1.readStructEnd();
        inputProtocol.readMessageEnd();
        return;
      }
    } while(true);
  }
  
  /**
   * Sends the boolean flag and decodes the UserInfo result field by field here, rather than
   * handing the protocol to a read method on UserInfo.
   */
  @Override
  public final UserInfo getCurrentUserInfo(boolean flag)
    throws TException
  {
    outputProtocol.writeMessageBegin(new TMessage("getCurrentUserInfo", (byte)1, ++seqId));
    {
      TProtocol protocol = outputProtocol;
      protocol.writeStructBegin(ARGS);
      // Written unconditionally, as in registerUserListener, so false is sent explicitly.
      protocol.writeFieldBegin(UserFieldSpec.FLAG);
      protocol.writeBool(flag);
      protocol.writeFieldEnd();
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
    outputProtocol.writeMessageEnd();
    outputProtocol.getTransport().flush();
    TMessage message = inputProtocol.readMessageBegin();
    if(message.type == 3)
    {
      TApplicationException exception = TApplicationException.readFrom(inputProtocol);
      inputProtocol.readMessageEnd();
      throw exception;
    }
    if(message.seqid != seqId)
      throw new TApplicationException(4, "getCurrentUserInfo failed: out of sequence response");
    UserInfo userInfo = null;
    TProtocol protocol1 = inputProtocol;
    protocol1.readStructBegin();
    do
    {
      TField field = protocol1.readFieldBegin();
      byte byte0 = field.type;
      if(byte0 != 0)
      {
        if(field.id != 0)
        {
          TProtocolUtil.skip(protocol1, byte0);
        } else
        {
          if(byte0 == 12)
          {
            userInfo = new UserInfo();
            
            // the UserInfo struct is read inline, string fields 1 to 3
            protocol1.readStructBegin();
            do
            {
            	TField field2 = protocol1.readFieldBegin();
            	byte byte2 = field2.type;
            	if(byte2 != 0)
            	{
            		// Fields are matched by id, and each known id expects type 11, a string. A
            		// known id arriving with another type is skipped, so this read does not set
            		// that member.
            		switch(field2.id)
            		{
            			case 1:
            				if(byte2 == 11)
           					  userInfo.id = protocol1.readString();
            					else
            						TProtocolUtil.skip(protocol1, byte2);
            				break;

            			case 2:
            				 if(byte2 == 11)
            					  userInfo.name = protocol1.readString();
             					else
             						TProtocolUtil.skip(protocol1, byte2);
            				break;

            			case 3:
            				 if(byte2 == 11)
            					  userInfo.token = protocol1.readString();
             					else
             						TProtocolUtil.skip(protocol1, byte2);

            				break;
            				
            			// Unknown ids are skipped with their declared type, so extra fields inside
            			// the struct do not break decoding.
            			default:
            				TProtocolUtil.skip(protocol1, byte2);
            				break;
            			}
            		// Closes the inner field, and the continue goes back for the next one. Once
            		// the stop marker is reached, the inner struct is closed and the loop exits.
            		protocol1.readFieldEnd();
            		continue;
            	}
            	protocol1.readStructEnd();
            	break;
            }while(true);
          } else
          {
        	  TProtocolUtil.skip(protocol1, byte0);
          }
        }
        // Closes the outer field of the result struct, whether its value was parsed or skipped.
        protocol1.readFieldEnd();
      } else
      {
        protocol1.readStructEnd();
        inputProtocol.readMessageEnd();
        if(userInfo == null)
          throw new TApplicationException(5, "getCurrentUserInfo failed: unknown result");
        return userInfo;
      }
    } while(true);
  }

  /**
   * Lets code that works through TServiceClientFactory create this client without calling its
   * constructor directly.
   */
  public static final class Factory
    implements TServiceClientFactory<PushRegistry>
  {

    @Override
    public final PushRegistry getClient(TProtocol protocol)
    {
      // Uses one protocol for both directions, so requests and replies share the same object and
      // transport.
      return new PushRegistry(protocol, protocol);
    }

    @Override
    public final PushRegistry getClient(TProtocol protocol, TProtocol protocol1)
    {
      return new PushRegistry(protocol, protocol1);
    }
  }
}
