package app.device2;

import java.util.Iterator;
import java.util.List;
import u2bbu2bcu2c8u2c9u2cbu2cc.u2bbu2be_2;
import u2bbu2bcu2c8u2c9u2cbu2cc.u2bcu2bd_2;
import u2bbu2bcu2c8u2c9u2cbu2cc.u2bd_2;
import u2bbu2bcu2c8u2c9u2cbu2cc.u2bdu2be_2;
import u2bbu2bcu2c8u2c9u2cbu2cc.u2be_2;
import u2bcu2c8u2c9u2cbu2cc.u2bbu2bc_2;
import u2bcu2c8u2c9u2cbu2cc.u2bbu2bcu2bd_2;
import u2bcu2c8u2c9u2cbu2cc.u2bbu2bcu2be_2;
import u2bcu2c8u2c9u2cbu2cc.u2bcu2be_2;

/**
 * Client stub: each call writes one request message on outputProtocol and then reads the matching
 * reply from inputProtocol before returning. No call is queued, so one call's reply is always
 * consumed before the next request goes out.
 */
public final class PushRegistry
  implements u2bcu2be_2, PushRegistration
{
  public u2bbu2be_2 inputProtocol;
  public u2bbu2be_2 outputProtocol;
  /**
   * Shared by every call and raised before each send. Because of this, calls on one instance must
   * not interleave, or a reply is checked against another call's id. Past Integer.MAX_VALUE it
   * wraps to negative values, which still match, because both sides hold the same int.
   */
  public int seqId;

  /**
   * Either argument may be the same object; the Factory passes one protocol for both.
   */
  public PushRegistry(u2bbu2be_2 protocol, u2bbu2be_2 protocol1)
  {
    inputProtocol = protocol;
    outputProtocol = protocol1;
  }

  @Override
  public final void remoteServicesFound(Device device, List<DeviceConfig> list, String s)
    throws u2bbu2bcu2bd_2
  {
    // The id is raised before the header is written. The reply check compares against this new
    // value, e.g. the third call on a fresh instance sends and expects 3.
    outputProtocol.ʻˈ(new u2be_2("remoteServicesFound", (byte)1, ++seqId));
    {
      u2bbu2be_2 protocol = outputProtocol;
      protocol.ʽˈ();
      // A null argument is left out of the request entirely rather than written as an empty field.
      if(device != null)
      {
        protocol.ʻʼʽʿ(FieldId.DEVICE);
        device.write(protocol);
        protocol.ʾʿ();
      }
      if(list != null)
      {
        protocol.ʻʼʽʿ(FieldId.CONFIGS);
        // The header announces element type 12 and list.size(). The iterator then writes exactly
        // that many elements, so the list must not change size while it is being sent.
        protocol.ʻʽʾʿ(new u2bcu2bd_2((byte)12, list.size()));
        for(Iterator iterator = list.iterator(); iterator.hasNext(); ((DeviceConfig)iterator.next()).write(protocol));
        {
          protocol.ʼʽʾʿ();
          protocol.ʾʿ();
        }
      }
      if(s != null)
      {
        protocol.ʻʼʽʿ(FieldId.LABEL);
        protocol.ʻʼˈ(s);
        protocol.ʾʿ();
      }
      protocol.ʻʾʿ();
      protocol.ʻʽˈ();
    }
    outputProtocol.ʼˈ();
    outputProtocol.ʻ.ʻʼ();
    // The reply is read only after the request is fully written and the two calls on
    // outputProtocol have run.
    u2be_2 message = inputProtocol.ʻʼʽʾ();
    // message type 3 carries an application exception
    if(message.ʼ == 3)
    {
      u2bbu2bc_2 exception = u2bbu2bc_2.ʻ(inputProtocol);
      inputProtocol.ʿ();
      throw exception;
    }
    // A reply whose id differs from this call's seqId is rejected with code 4 before any of its
    // body is read.
    if(message.ʻʼ != seqId)
      throw new u2bbu2bc_2(4, "remoteServicesFound failed: out of sequence response");
    u2bbu2be_2 protocol1 = inputProtocol;
    protocol1.ʽʿ();
    // A void call keeps nothing from the reply. Every field is skipped by its type until a field
    // of type 0 ends the struct.
    do
    {
      byte byte0 = protocol1.ʼʽ().ʻ;
      if(byte0 != 0)
      {
        u2bdu2be_2.ʻ(protocol1, byte0);
        protocol1.ʻʼʽ();
      } else
      {
        protocol1.ʻʽʿ();
        inputProtocol.ʿ();
        return;
      }
    } while(true);
  }

  @Override
  public final DeviceServices getDeviceServicesBySid(String s)
    throws u2bbu2bcu2bd_2
  {
    outputProtocol.ʻˈ(new u2be_2("getDeviceServicesBySid", (byte)1, ++seqId));
    {
      u2bbu2be_2 protocol = outputProtocol;
      protocol.ʽˈ();
      if(s != null)
      {
        protocol.ʻʼʽʿ(SidFieldSpec.SID);
        protocol.ʻʼˈ(s);
        protocol.ʾʿ();
      }
      protocol.ʻʾʿ();
      protocol.ʻʽˈ();
    }
    outputProtocol.ʼˈ();
    outputProtocol.ʻ.ʻʼ();
    u2be_2 message = inputProtocol.ʻʼʽʾ();
    if(message.ʼ == 3)
    {
      u2bbu2bc_2 exception = u2bbu2bc_2.ʻ(inputProtocol);
      inputProtocol.ʿ();
      throw exception;
    }
    if(message.ʻʼ != seqId)
      throw new u2bbu2bc_2(4, "getDeviceServicesBySid failed: out of sequence response");
    // Stays null unless the reply holds field id 0 with type 12. A reply ending without it
    // therefore fails with code 5 below, not with a null return.
    DeviceServices deviceservices = null;
    u2bbu2be_2 protocol1 = inputProtocol;
    protocol1.ʽʿ();
    do
    {
      u2bd_2 field = protocol1.ʼʽ();
      byte byte0 = field.ʻ;
      if(byte0 != 0)
      {
        // Only field id 0 is read as the result. Any other id is skipped by its type, even when
        // that type is 12.
        if(field.ʼ != 0)
        {
          u2bdu2be_2.ʻ(protocol1, byte0);
        } else
        {
          // Field id 0 with a type other than 12 is skipped, which leaves the result null.
          if(byte0 == 12)
          {
            deviceservices = new DeviceServices();
            deviceservices.read(protocol1);
          } else
          {
            u2bdu2be_2.ʻ(protocol1, byte0);
          }
        }
        // Closes the current field after it was read or skipped, before the next field header is
        // fetched.
        protocol1.ʻʼʽ();
      } else
      {
        protocol1.ʻʽʿ();
        inputProtocol.ʿ();
        // ʿ has already run here, so the reply is fully consumed even on this failure.
        if(deviceservices == null)
          throw new u2bbu2bc_2(5, "getDeviceServicesBySid failed: unknown result");
        return deviceservices;
      }
    } while(true);
  }

  @Override
  public final Device getFullDeviceInfo()
    throws u2bbu2bcu2bd_2
  {
    // With no arguments, the request body is an empty struct: open and close with no fields.
    outputProtocol.ʻˈ(new u2be_2("getFullDeviceInfo", (byte)1, ++seqId));
    {
      u2bbu2be_2 protocol = outputProtocol;
      protocol.ʽˈ();
      protocol.ʻʾʿ();
      protocol.ʻʽˈ();
    }
    outputProtocol.ʼˈ();
    outputProtocol.ʻ.ʻʼ();
    u2be_2 message = inputProtocol.ʻʼʽʾ();
    if(message.ʼ == 3)
    {
      u2bbu2bc_2 exception = u2bbu2bc_2.ʻ(inputProtocol);
      inputProtocol.ʿ();
      throw exception;
    }
    if(message.ʻʼ != seqId)
      throw new u2bbu2bc_2(4, "getFullDeviceInfo failed: out of sequence response");
    Device device = null;
    u2bbu2be_2 protocol1 = inputProtocol;
    protocol1.ʽʿ();
    do
    {
      u2bd_2 field = protocol1.ʼʽ();
      byte byte0 = field.ʻ;
      if(byte0 != 0)
      {
        if(field.ʼ != 0)
        {
          u2bdu2be_2.ʻ(protocol1, byte0);
        } else
        {
          if(byte0 == 12)
          {
            device = new Device();
            device.read(protocol1);
          } else
          {
            u2bdu2be_2.ʻ(protocol1, byte0);
          }
        }
        protocol1.ʻʼʽ();
      } else
      {
        protocol1.ʻʽʿ();
        inputProtocol.ʿ();
        if(device == null)
          throw new u2bbu2bc_2(5, "getFullDeviceInfo failed: unknown result");
        return device;
      }
    } while(true);
  }

  @Override
  public final DeviceServices getDeviceServices()
    throws u2bbu2bcu2bd_2
  {
    outputProtocol.ʻˈ(new u2be_2("getDeviceServices", (byte)1, ++seqId));
    {
      u2bbu2be_2 protocol = outputProtocol;
      protocol.ʽˈ();
      protocol.ʻʾʿ();
      protocol.ʻʽˈ();
    }
    outputProtocol.ʼˈ();
    outputProtocol.ʻ.ʻʼ();
    u2be_2 message = inputProtocol.ʻʼʽʾ();
    if(message.ʼ == 3)
    {
      u2bbu2bc_2 exception = u2bbu2bc_2.ʻ(inputProtocol);
      inputProtocol.ʿ();
      throw exception;
    }
    if(message.ʻʼ != seqId)
      throw new u2bbu2bc_2(4, "getDeviceServices failed: out of sequence response");
    DeviceServices deviceservices = null;
    u2bbu2be_2 protocol1 = inputProtocol;
    protocol1.ʽʿ();
    do
    {
      u2bd_2 field = protocol1.ʼʽ();
      byte byte0 = field.ʻ;
      if(byte0 != 0)
      {
        if(field.ʼ != 0)
        {
          u2bdu2be_2.ʻ(protocol1, byte0);
        } else
        {
          if(byte0 == 12)
          {
            deviceservices = new DeviceServices();
            deviceservices.read(protocol1);
          } else
          {
            u2bdu2be_2.ʻ(protocol1, byte0);
          }
        }
        protocol1.ʻʼʽ();
      } else
      {
        protocol1.ʻʽʿ();
        inputProtocol.ʿ();
        if(deviceservices == null)
          throw new u2bbu2bc_2(5, "getDeviceServices failed: unknown result");
        return deviceservices;
      }
    } while(true);
  }

  /**
   * Same request and reply shape as getDeviceServicesBySid. The field descriptor comes from
   * FieldDescriptors and the result is a DeviceConfig.
   */
  @Override
  public final DeviceConfig getLocalService(String s)
    throws u2bbu2bcu2bd_2
  {
    outputProtocol.ʻˈ(new u2be_2("getLocalService", (byte)1, ++seqId));
    {
      u2bbu2be_2 protocol = outputProtocol;
      protocol.ʽˈ();
      if(s != null)
      {
        protocol.ʻʼʽʿ(FieldDescriptors.DEFAULT_FIELD);
        protocol.ʻʼˈ(s);
        protocol.ʾʿ();
      }
      protocol.ʻʾʿ();
      protocol.ʻʽˈ();
    }
    outputProtocol.ʼˈ();
    outputProtocol.ʻ.ʻʼ();
    u2be_2 message = inputProtocol.ʻʼʽʾ();
    if(message.ʼ == 3)
    {
      u2bbu2bc_2 exception = u2bbu2bc_2.ʻ(inputProtocol);
      inputProtocol.ʿ();
      throw exception;
    }
    if(message.ʻʼ != seqId)
      throw new u2bbu2bc_2(4, "getLocalService failed: out of sequence response");
    DeviceConfig deviceconfig = null;
    u2bbu2be_2 protocol1 = inputProtocol;
    protocol1.ʽʿ();
    do
    {
      u2bd_2 field = protocol1.ʼʽ();
      byte byte0 = field.ʻ;
      if(byte0 != 0)
      {
        if(field.ʼ != 0)
        {
          u2bdu2be_2.ʻ(protocol1, byte0);
        } else
        {
          if(byte0 == 12)
          {
            deviceconfig = new DeviceConfig();
            deviceconfig.read(protocol1);
          } else
          {
            u2bdu2be_2.ʻ(protocol1, byte0);
          }
        }
        protocol1.ʻʼʽ();
      } else
      {
        protocol1.ʻʽʿ();
        inputProtocol.ʿ();
        if(deviceconfig == null)
          throw new u2bbu2bc_2(5, "getLocalService failed: unknown result");
        return deviceconfig;
      }
    } while(true);
  }

  /**
   * Sends the caller's DeviceServices and gets a separate instance back. The reply is built into a
   * new object, never into the argument.
   */
  @Override
  public final DeviceServices exchangeDeviceServices(DeviceServices deviceservices, String s)
    throws u2bbu2bcu2bd_2
  {
    outputProtocol.ʻˈ(new u2be_2("exchangeDeviceServices", (byte)1, ++seqId));
    {
      u2bbu2be_2 protocol = outputProtocol;
      protocol.ʽˈ();
      if(deviceservices != null)
      {
        protocol.ʻʼʽʿ(ProtocolUtil.DEVICE_SERVICES);
        deviceservices.write(protocol);
        protocol.ʾʿ();
      }
      if(s != null)
      {
        protocol.ʻʼʽʿ(ProtocolUtil.LABEL);
        protocol.ʻʼˈ(s);
        protocol.ʾʿ();
      }
      protocol.ʻʾʿ();
      protocol.ʻʽˈ();
    }
    outputProtocol.ʼˈ();
    outputProtocol.ʻ.ʻʼ();
    u2be_2 message = inputProtocol.ʻʼʽʾ();
    if(message.ʼ == 3)
    {
      u2bbu2bc_2 exception = u2bbu2bc_2.ʻ(inputProtocol);
      inputProtocol.ʿ();
      throw exception;
    }
    if(message.ʻʼ != seqId)
      throw new u2bbu2bc_2(4, "exchangeDeviceServices failed: out of sequence response");
    DeviceServices deviceservices1 = null;
    u2bbu2be_2 protocol1 = inputProtocol;
    protocol1.ʽʿ();
    do
    {
      u2bd_2 field = protocol1.ʼʽ();
      byte byte0 = field.ʻ;
      if(byte0 != 0)
      {
        if(field.ʼ != 0)
        {
          u2bdu2be_2.ʻ(protocol1, byte0);
        } else
        {
          if(byte0 == 12)
          {
            deviceservices1 = new DeviceServices();
            deviceservices1.read(protocol1);
          } else
          {
            u2bdu2be_2.ʻ(protocol1, byte0);
          }
        }
        protocol1.ʻʼʽ();
      } else
      {
        protocol1.ʻʽʿ();
        inputProtocol.ʿ();
        if(deviceservices1 == null)
          throw new u2bbu2bc_2(5, "exchangeDeviceServices failed: unknown result");
        return deviceservices1;
      }
    } while(true);
  }

  /**
   * Same wire layout as remoteServicesFound, with the three field descriptors taken from
   * AdEventSender instead of FieldId.
   */
  @Override
  public final void remoteServicesLost(Device device, List<DeviceConfig> list, String s)
    throws u2bbu2bcu2bd_2
  {
    outputProtocol.ʻˈ(new u2be_2("remoteServicesLost", (byte)1, ++seqId));
    {
      u2bbu2be_2 protocol = outputProtocol;
      protocol.ʽˈ();
      if(device != null)
      {
        protocol.ʻʼʽʿ(AdEventSender.DEVICE);
        device.write(protocol);
        protocol.ʾʿ();
      }
      if(list != null)
      {
        protocol.ʻʼʽʿ(AdEventSender.CONFIGS);
        protocol.ʻʽʾʿ(new u2bcu2bd_2((byte)12, list.size()));
        for(Iterator iterator = list.iterator(); iterator.hasNext(); ((DeviceConfig)iterator.next()).write(protocol));
        {
          protocol.ʼʽʾʿ();
          protocol.ʾʿ();
        }
      }
      if(s != null)
      {
        protocol.ʻʼʽʿ(AdEventSender.LABEL);
        protocol.ʻʼˈ(s);
        protocol.ʾʿ();
      }
      protocol.ʻʾʿ();
      protocol.ʻʽˈ();
    }
    outputProtocol.ʼˈ();
    outputProtocol.ʻ.ʻʼ();
    u2be_2 message = inputProtocol.ʻʼʽʾ();
    if(message.ʼ == 3)
    {
      u2bbu2bc_2 exception = u2bbu2bc_2.ʻ(inputProtocol);
      inputProtocol.ʿ();
      throw exception;
    }
    if(message.ʻʼ != seqId)
      throw new u2bbu2bc_2(4, "remoteServicesLost failed: out of sequence response");
    u2bbu2be_2 protocol1 = inputProtocol;
    protocol1.ʽʿ();
    do
    {
      byte byte0 = protocol1.ʼʽ().ʻ;
      if(byte0 != 0)
      {
        u2bdu2be_2.ʻ(protocol1, byte0);
        protocol1.ʻʼʽ();
      } else
      {
        protocol1.ʻʽʿ();
        inputProtocol.ʿ();
        return;
      }
    } while(true);
  }

  @Override
  public final DeviceEntry getDataExporterFor(String s)
    throws u2bbu2bcu2bd_2
  {
    outputProtocol.ʻˈ(new u2be_2("getDataExporterFor", (byte)1, ++seqId));
    {
      u2bbu2be_2 protocol = outputProtocol;
      protocol.ʽˈ();
      if(s != null)
      {
        protocol.ʻʼʽʿ(StringFieldSpec.nameDesc);
        protocol.ʻʼˈ(s);
        protocol.ʾʿ();
      }
      protocol.ʻʾʿ();
      protocol.ʻʽˈ();
    }
    outputProtocol.ʼˈ();
    outputProtocol.ʻ.ʻʼ();
    u2be_2 message = inputProtocol.ʻʼʽʾ();
    if(message.ʼ == 3)
    {
      u2bbu2bc_2 exception = u2bbu2bc_2.ʻ(inputProtocol);
      inputProtocol.ʿ();
      throw exception;
    }
    if(message.ʻʼ != seqId)
      throw new u2bbu2bc_2(4, "getDataExporterFor failed: out of sequence response");
    DeviceEntry deviceentry = null;
    u2bbu2be_2 protocol1 = inputProtocol;
    protocol1.ʽʿ();
    do
    {
      u2bd_2 field = protocol1.ʼʽ();
      byte byte0 = field.ʻ;
      if(byte0 != 0)
      {
        if(field.ʼ != 0)
        {
          u2bdu2be_2.ʻ(protocol1, byte0);
        } else
        {
          if(byte0 == 12)
          {
            deviceentry = new DeviceEntry();
            deviceentry.read(protocol1);
          } else
          {
            u2bdu2be_2.ʻ(protocol1, byte0);
          }
        }
        protocol1.ʻʼʽ();
      } else
      {
        protocol1.ʻʽʿ();
        inputProtocol.ʿ();
        if(deviceentry == null)
          throw new u2bbu2bc_2(5, "getDataExporterFor failed: unknown result");
        return deviceentry;
      }
    } while(true);
  }

  @Override
  public final void registerUserListener(DeviceEntry deviceentry, boolean flag)
    throws u2bbu2bcu2bd_2
  {
    outputProtocol.ʻˈ(new u2be_2("registerUserListener", (byte)1, ++seqId));
    u2bbu2be_2 protocol = outputProtocol;
    protocol.ʽˈ();
    if(deviceentry != null)
    {
      protocol.ʻʼʽʿ(ListenerFieldSpec.LISTENER);
      deviceentry.write(protocol);
      protocol.ʾʿ();
    }
    // A primitive boolean has no null, so this field is written on every call, unlike the optional
    // DeviceEntry above.
    protocol.ʻʼʽʿ(ListenerFieldSpec.ENABLED);
    protocol.ʼʽʿ(flag);
    protocol.ʾʿ();
    protocol.ʻʾʿ();
    protocol.ʻʽˈ();

    outputProtocol.ʼˈ();
    outputProtocol.ʻ.ʻʼ();
    u2be_2 message = inputProtocol.ʻʼʽʾ();
    if(message.ʼ == 3)
    {
      u2bbu2bc_2 exception = u2bbu2bc_2.ʻ(inputProtocol);
      inputProtocol.ʿ();
      throw exception;
    }
    if(message.ʻʼ != seqId)
      throw new u2bbu2bc_2(4, "registerUserListener failed: out of sequence response");
    u2bbu2be_2 protocol1 = inputProtocol;
    protocol1.ʽʿ();
    do
    {
      byte byte0 = protocol1.ʼʽ().ʻ;
      if(byte0 != 0)
      {
        u2bdu2be_2.ʻ(protocol1, byte0);
        protocol1.ʻʼʽ();
      } else
      {
        protocol1.ʻʽʿ();
        inputProtocol.ʿ();
        return;
      }
    } while(true);
  }

  @Override
  public final void deregisterUserListener(DeviceEntry deviceentry)
    throws u2bbu2bcu2bd_2
  {
    outputProtocol.ʻˈ(new u2be_2("deregisterUserListener", (byte)1, ++seqId));
    u2bbu2be_2 protocol = outputProtocol;
    protocol.ʽˈ();
    if(deviceentry != null)
    {
      protocol.ʻʼʽʿ(ClientInfo.LISTENER);
      deviceentry.write(protocol);
      protocol.ʾʿ();
    }
    protocol.ʻʾʿ();
    protocol.ʻʽˈ();

    outputProtocol.ʼˈ();
    outputProtocol.ʻ.ʻʼ();
    u2be_2 message = inputProtocol.ʻʼʽʾ();
    if(message.ʼ == 3)
    {
      u2bbu2bc_2 exception = u2bbu2bc_2.ʻ(inputProtocol);
      inputProtocol.ʿ();
      throw exception;
    }
    if(message.ʻʼ != seqId)
      throw new u2bbu2bc_2(4, "deregisterUserListener failed: out of sequence response");
    u2bbu2be_2 protocol1 = inputProtocol;
    protocol1.ʽʿ();
    do
    {
      byte byte0 = protocol1.ʼʽ().ʻ;
      if(byte0 != 0)
      {
        u2bdu2be_2.ʻ(protocol1, byte0);
        protocol1.ʻʼʽ();
      } else
      {
        protocol1.ʻʽʿ();
        inputProtocol.ʿ();
        return;
      }
    } while(true);
  }
  
  @Override
  public final UserInfo getCurrentUserInfo(boolean flag)
    throws u2bbu2bcu2bd_2
  {
    outputProtocol.ʻˈ(new u2be_2("getCurrentUserInfo", (byte)1, ++seqId));
    {
      u2bbu2be_2 protocol = outputProtocol;
      protocol.ʽˈ();
      // The flag field is always present in the request.
      protocol.ʻʼʽʿ(UserFieldSpec.FLAG);
      protocol.ʼʽʿ(flag);
      protocol.ʾʿ();
      protocol.ʻʾʿ();
      protocol.ʻʽˈ();
    }
    outputProtocol.ʼˈ();
    outputProtocol.ʻ.ʻʼ();
    u2be_2 message = inputProtocol.ʻʼʽʾ();
    if(message.ʼ == 3)
    {
      u2bbu2bc_2 exception = u2bbu2bc_2.ʻ(inputProtocol);
      inputProtocol.ʿ();
      throw exception;
    }
    if(message.ʻʼ != seqId)
      throw new u2bbu2bc_2(4, "getCurrentUserInfo failed: out of sequence response");
    UserInfo userInfo = null;
    u2bbu2be_2 protocol1 = inputProtocol;
    protocol1.ʽʿ();
    do
    {
      u2bd_2 field = protocol1.ʼʽ();
      byte byte0 = field.ʻ;
      if(byte0 != 0)
      {
        if(field.ʼ != 0)
        {
          u2bdu2be_2.ʻ(protocol1, byte0);
        } else
        {
          if(byte0 == 12)
          {
            // The object exists before its fields are read. A result struct missing ids 1 to 3
            // still returns a UserInfo, with those members left at their defaults.
            userInfo = new UserInfo();
            
            // the UserInfo struct is read inline, string fields 1 to 3
            protocol1.ʽʿ();
            do
            {
            	u2bd_2 field2 = protocol1.ʼʽ();
            	byte byte2 = field2.ʻ;
            	if(byte2 != 0)
            	{
            		// Each known id is taken only when its type byte is 11. A matching id with
            		// another type is skipped, so that member stays unset.
            		switch(field2.ʼ)
            		{
            			case 1:
            				if(byte2 == 11)
           					  userInfo.id = protocol1.ʻʼʿ();
            					else
            						u2bdu2be_2.ʻ(protocol1, byte2);
            				break;

            			case 2:
            				 if(byte2 == 11)
            					  userInfo.name = protocol1.ʻʼʿ();
             					else
             						u2bdu2be_2.ʻ(protocol1, byte2);
            				break;

            			case 3:
            				 if(byte2 == 11)
            					  userInfo.token = protocol1.ʻʼʿ();
             					else
             						u2bdu2be_2.ʻ(protocol1, byte2);

            				break;
            				
            			// Ids other than 1 to 3 are skipped by type, so extra fields in a newer
            			// reply do not break this read.
            			default:
            				u2bdu2be_2.ʻ(protocol1, byte2);
            				break;
            			}
            		// Closes each inner field before the next inner header is read.
            		protocol1.ʻʼʽ();
            		continue;
            	}
            	// The inner type 0 closes only the UserInfo struct. The outer loop then reads on
            	// until its own type 0.
            	protocol1.ʻʽʿ();
            	break;
            }while(true);
          } else
          {
        	  u2bdu2be_2.ʻ(protocol1, byte0);
          }
        }
        // Runs for the inline UserInfo read as well, closing outer field 0 after its struct has
        // ended.
        protocol1.ʻʼʽ();
      } else
      {
        protocol1.ʻʽʿ();
        inputProtocol.ʿ();
        if(userInfo == null)
          throw new u2bbu2bc_2(5, "getCurrentUserInfo failed: unknown result");
        return userInfo;
      }
    } while(true);
  }

  /**
   * Builds a PushRegistry that reads and writes on a single protocol object.
   */
  public static final class Factory
    implements u2bbu2bcu2be_2
  {

    @Override
    public final u2bcu2be_2 ʻ(u2bbu2be_2 protocol)
    {
      return new PushRegistry(protocol, protocol);
    }
  }
}
