/*
 * Supplies the asset file name that AssetModelLoader opens and digests.
 */
package app.svg;

public interface FileSource {
    public String getFileName();
}
