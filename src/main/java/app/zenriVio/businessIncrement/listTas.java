package app.zenriVio.businessIncrement;

/* The banner scheduler under the name some of this package's files use; all its members are
   OverlayScheduler's (static), so this name adds nothing. */
class listTas extends OverlayScheduler {
}
