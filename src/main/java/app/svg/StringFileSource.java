/*
 * Plain FileSource that stores a file name and returns it unchanged.
 */
package app.svg;

public class StringFileSource implements FileSource {
    public String fileName;

    public StringFileSource(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String getFileName() {
        return this.fileName;
    }
}
