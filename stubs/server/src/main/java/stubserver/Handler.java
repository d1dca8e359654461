// Backend stand-in: one endpoint of the app's remote server (see StubServer).
package stubserver;

/** An endpoint: turns a parsed {@link Request} into a {@link Reply}. Usually a lambda. */
public interface Handler {
    Reply handle(Request req) throws Exception;
}
