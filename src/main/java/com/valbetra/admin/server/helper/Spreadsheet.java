package com.valbetra.admin.server.helper;

/**
 * A spreadsheet read from an import file.
 */
public class Spreadsheet {
}
