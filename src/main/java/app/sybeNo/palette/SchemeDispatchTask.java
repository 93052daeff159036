package app.sybeNo.palette;

class SchemeDispatchTask implements Runnable {

    final TaskHandler       owner;
    final String scheme;

    SchemeDispatchTask(TaskHandler owner, String scheme )
    {
        this.owner = owner;
        this.scheme = scheme;
    }

    @Override
    public void run() {
        equalityArc.scheEve(scheme);
    }
}
