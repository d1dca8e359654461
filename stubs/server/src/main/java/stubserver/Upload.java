// Backend stand-in: a file sent to the app's remote server in a multipart request (see StubServer).
package stubserver;

/** One file part of a multipart request: form field name, original file name, type and bytes. */
public class Upload {
    public final String field;
    public final String filename;
    public final String contentType;
    public final byte[] bytes;

    public Upload(String field, String filename, String contentType, byte[] bytes) {
        this.field = field;
        this.filename = filename;
        this.contentType = contentType;
        this.bytes = bytes;
    }
}
