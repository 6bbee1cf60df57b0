/*
 * Holds one parsed publication group: a single main edition plus two edition lists. PubGroupParser
 * fills mMainPublication from "main", mArchive from "backIssues" and mMagazines from "liftouts".
 * Setters store the references as given, and a list stays null when its JSON array is absent.
 */
package com.sollario.readerui.component.model;

import com.sollario.reader_sdk.component.object.content.ReaderEdition;

import java.util.ArrayList;

public final class PublicationGroup {
    private ArrayList<ReaderEdition> mArchive;
    private ArrayList<ReaderEdition> mMagazines;
    private ReaderEdition mMainPublication;

    public final ArrayList<ReaderEdition> getMArchive() {
        return this.mArchive;
    }

    public final ArrayList<ReaderEdition> getMMagazines() {
        return this.mMagazines;
    }

    public final ReaderEdition getMMainPublication() {
        return this.mMainPublication;
    }

    public final void setMArchive(ArrayList<ReaderEdition> arrayList) {
        this.mArchive = arrayList;
    }

    public final void setMMagazines(ArrayList<ReaderEdition> arrayList) {
        this.mMagazines = arrayList;
    }

    public final void setMMainPublication(ReaderEdition readerEdition) {
        this.mMainPublication = readerEdition;
    }
}
