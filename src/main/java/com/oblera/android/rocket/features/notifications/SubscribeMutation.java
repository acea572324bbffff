/*
 * Describes the Subscribe GraphQL mutation for the Apollo client. It holds the query text, id and
 * name, the token, channel and optional subchannel variables, and the parsing of the boolean
 * subscribe result. A caller creates it through Builder or the constructor. The client sends
 * queryDocument with the variables and maps the reply through Data.Mapper into Data. Variables
 * keeps valueMap and its marshaller in step, so an absent subchannel is left out of both.
 */
package com.oblera.android.rocket.features.notifications;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import com.oblera.android.rocket.features.notifications.type.Channel;
import com.oblera.android.rocket.features.notifications.type.Subchannel;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SubscribeMutation implements Mutation<SubscribeMutation.Data, SubscribeMutation.Data, SubscribeMutation.Variables> {
  /**
   * Returned by operationId alongside the query text.
   */
  public static final String OPERATION_ID = "dc0302877d54a896cdd15e721e09729a3c4c87e1f361a4f3ee83e352c297b285";

  /**
   * The regex turns each whitespace character and the spaces after it into a single space. For
   * example, "{\n  subscribe" becomes "{ subscribe", so the document is sent on one line.
   */
  public static final String QUERY_DOCUMENT = ("mutation Subscribe($token:String!, $channel: Channel!, $subChannel: Subchannel) {\n"
      + "  subscribe(token: $token, channel: $channel, subChannel: $subChannel)\n"
      + "}").replaceAll("\\s *", " ");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Subscribe";
    }
  };

  public final Variables variables;

  /**
   * All three arguments must be non-null; a missing subchannel is passed as an absent Input, not
   * as null.
   */
  public SubscribeMutation(String token, Channel channel, Input<Subchannel> subChannel) {
    Utils.checkNotNull((Object) token, (Object) "token == null");
    Utils.checkNotNull((Object) channel, (Object) "channel == null");
    Utils.checkNotNull((Object) subChannel, (Object) "subChannel == null");
    variables = new Variables(token, channel, subChannel);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public String token;

    public Channel channel;

    /**
     * Defaults to absent, so a build that calls neither subchannel setter omits the variable
     * entirely.
     */
    public Input<Subchannel> subChannel = Input.absent();

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder channel(Channel channel) {
      this.channel = channel;
      return this;
    }

    /**
     * Takes a plain value that may be null and wraps it with Input.fromNullable, whereas
     * subChannelInput takes a ready Input and rejects null.
     */
    public Builder subChannel(Subchannel subChannel) {
      this.subChannel = Input.fromNullable(subChannel);
      return this;
    }

    public Builder subChannelInput(Input<Subchannel> subChannel) {
      Utils.checkNotNull((Object) subChannel, (Object) "subChannel == null");
      this.subChannel = subChannel;
      return this;
    }

    /**
     * Token and channel are checked here so that a forgotten setter fails at build time with a
     * named message. subChannel needs no check, since both of its setters store an Input.
     */
    public SubscribeMutation build() {
      Utils.checkNotNull((Object) token, (Object) "token == null");
      Utils.checkNotNull((Object) channel, (Object) "channel == null");
      return new SubscribeMutation(token, channel, subChannel);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String token;

    public final Channel channel;

    public final Input<Subchannel> subChannel;

    /**
     * Filled once in the constructor; transient keeps it out of Java serialization of the
     * variables.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String token, Channel channel, Input<Subchannel> subChannel) {
      this.token = token;
      this.channel = channel;
      this.subChannel = subChannel;
      this.valueMap.put("token", token);
      this.valueMap.put("channel", channel);
      // Only a defined Input is recorded. A defined Input holding null still adds the key, with a
      // null value.
      if (subChannel.defined) {
        this.valueMap.put("subChannel", subChannel.value);
      }
    }

    public String token() {
      return this.token;
    }

    public Channel channel() {
      return this.channel;
    }

    public Input<Subchannel> subChannel() {
      return this.subChannel;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the same map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("token", token);
          // Sends the enum's raw string. channel must be non-null here, which the mutation's
          // constructor ensures before creating Variables.
          writer.writeString("channel", channel.rawValue());
          if (subChannel.defined) {
            // An explicit null subchannel is written as a null value, while an absent one is not
            // written at all.
            writer.writeString("subChannel", subChannel.value != null ? subChannel.value.rawValue() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data  {
    public static final ResponseField[] $responseFields;

    static {
      Map<String, Object> arguments = new HashMap<>(3);
      Map<String, Object> tokenArgument = new HashMap<>(2);
      tokenArgument.put("kind", "Variable");
      tokenArgument.put("variableName", "token");
      arguments.put("token", Collections.unmodifiableMap(tokenArgument));
      Map<String, Object> channelArgument = new HashMap<>(2);
      channelArgument.put("kind", "Variable");
      channelArgument.put("variableName", "channel");
      arguments.put("channel", Collections.unmodifiableMap(channelArgument));
      Map<String, Object> subChannelArgument = new HashMap<>(2);
      subChannelArgument.put("kind", "Variable");
      subChannelArgument.put("variableName", "subChannel");
      arguments.put("subChannel", Collections.unmodifiableMap(subChannelArgument));
      $responseFields = new ResponseField[] {
        ResponseField.forBoolean("subscribe", "subscribe", Collections.unmodifiableMap(arguments), true,
            Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final Boolean subscribe;

    /**
     * These caches are valid because subscribe is final, so toString and hashCode can never change
     * once computed.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean subscribe) {
      this.subscribe = subscribe;
    }

    public Boolean subscribe() {
      return this.subscribe;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], subscribe);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder()
        .append("Data{")
        .append("subscribe=").append(subscribe)
        .append("}")
        .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.subscribe == null) ? (that.subscribe == null) : this.subscribe.equals(that.subscribe));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Example: with subscribe null, the hash is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (subscribe == null) ? 0 : subscribe.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that sees the flag as
        // true also sees the stored value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads by index 0, which must stay in step with the single entry of $responseFields. A
        // null result gives a Data whose subscribe is null.
        Boolean _subscribe = reader.readBoolean($responseFields[0]);
        return new Data(_subscribe);
      }
    }
  }
}
