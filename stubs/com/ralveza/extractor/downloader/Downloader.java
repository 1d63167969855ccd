/*
 * Stand-in for the extractor library's downloader type (com.ralveza.extractor, a YouTube search
 * library whose server can't be had here): the app hands one to NewPipe.init and the library
 * sends its HTTP requests through it.
 */
package com.ralveza.extractor.downloader;

import java.io.IOException;

public abstract class Downloader {

    public abstract Response execute(Request request) throws IOException;
}
