/*
 * Carries a public, mutable list of File objects that callers read and write directly, with no
 * accessors.
 */
package com.dalleto.superapp.commom.network.model.newly;

import java.io.File;
import java.util.List;

public class SendPictureRequest {
    public List<File> files;
}
