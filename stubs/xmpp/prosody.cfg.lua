-- Stand-in for the messaging SDK's XMPP real-time server: Debian's Prosody, configured for this
-- machine only. stubs/server/xmpp.py starts it beside the stand-in server (and stops it with it),
-- giving the paths, ports and component secret through the environment (ENV_STUB_XMPP_*).
--
-- Users log in on the host "localhost" with the accounts the credentials call names. The SDK
-- opens an SSL socket to the port it is given and negotiates no STARTTLS (SecurityMode.disabled),
-- so clients connect with direct TLS on one port and there is no plain or STARTTLS port. The
-- stand-in joins as the external component "messaging.localhost", the domain of the partners'
-- JIDs, to tell users what partners do through the messaging API.

run_as_root = true -- a container may start the stand-in as root
pidfile = ENV_STUB_XMPP_DIR .. "/prosody.pid"
certificates = ENV_STUB_XMPP_DIR
data_path = ENV_STUB_XMPP_DIR
log = { { levels = { min = "info" }, to = "console" } }

modules_enabled = { "roster"; "saslauth"; "disco"; "ping"; "posix" }
authentication = "internal_plain"
storage = "internal"

interfaces = { "127.0.0.1", "::1" }
c2s_ports = {}
s2s_ports = {}
c2s_direct_tls_ports = { tonumber(ENV_STUB_XMPP_PORT) }
component_ports = { tonumber(ENV_STUB_XMPP_COMPONENT_PORT) }
component_interfaces = { "127.0.0.1" }
ssl = { certificate = ENV_STUB_XMPP_CERT, key = ENV_STUB_XMPP_KEY }

VirtualHost "localhost"

Component "messaging.localhost"
    component_secret = ENV_STUB_XMPP_SECRET
