package sybeNo.loader;

 class Stub {

}
